/*
 * Bundles one ministry with a membership record and a request record, as Gson maps them from the
 * serialized keys. None of the three has a default, so Kotlin callers must pass each one, while
 * the pin flags default to null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryMembership
import id_.norrilor.android.data.model.MinistryRequest

data class MinistryDetailResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "ministry")
    val ministry: Ministry,
    @SerializedName(value = "ministrymember")
    val ministryMember: MinistryMembership,
    @SerializedName(value = "ministryrequest")
    val ministryRequest: MinistryRequest
) {
    /** The ministry and its request under the names the ministry detail handler reads. */
    val ministryAggregate: Ministry get() = ministry
    /**
     * Returns the very object held in ministryRequest, not a copy.
     */
    val ministryRequestAggregate: MinistryRequest get() = ministryRequest

    /**
     * Body properties such as the two aggregates stay out of the generated equals, hashCode and
     * copy, and this string leaves them out too.
     */
    override fun toString(): String {
        return "MinistryDetailResponse(isCreatePin=$createPin, isRequirePin=$requirePin, ministry=$ministry, " +
            "ministryMember=$ministryMember, ministryRequest=$ministryRequest)"
    }
}
