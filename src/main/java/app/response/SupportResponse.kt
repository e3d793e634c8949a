/*
 * Holds a support list reply mapped by Gson: pin flags, a wrapper whose data field carries the
 * inquiries, an upper-leader flag and a count. Every field is nullable with a null default.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class SupportResponse(
    @SerializedName(value = "iscreatepin")
    val createPin: Boolean? = null,
    @SerializedName(value = "isrequirepin")
    val requirePin: Boolean? = null,
    @SerializedName(value = "churchinquiries")
    val churchInquiries: SupportResponseData? = null,
    @SerializedName(value = "is_upperleader")
    val upperLeader: Boolean? = null,
    @SerializedName(value = "need_response_count")
    val needResponseCount: Int? = null
) {
    override fun toString(): String {
        return "SupportResponse(isCreatePin=$createPin, isRequirePin=$requirePin, churchInquiries=$churchInquiries, " +
            "isUpperLeader=$upperLeader, needResponseCount=$needResponseCount)"
    }
}
