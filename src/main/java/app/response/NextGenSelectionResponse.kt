/*
 * Maps the next-gen selection reply: current members as selections, requests, and other children,
 * each a nullable list, plus the pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenChild
import id_.norrilor.android.data.model.NextGenRequest
import id_.norrilor.android.data.model.NextGenSelection

data class NextGenSelectionResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgroupmembers")
    val nextGenMembers: ArrayList<NextGenSelection>? = null,
    @SerializedName("nextgensmallgrouprequests")
    val nextGenRequests: ArrayList<NextGenRequest>? = null,
    @SerializedName("otherchilds")
    val otherChilds: ArrayList<NextGenChild>? = null
) {
    /** The lists under the names the next-gen selection screen reads. */
    val selections: ArrayList<NextGenSelection>? get() = nextGenMembers
    /**
     * Like selections, requests is a plain getter over its constructor field, so both names see
     * the same list and a missing key stays null.
     */
    val requests: ArrayList<NextGenRequest>? get() = nextGenRequests
}
