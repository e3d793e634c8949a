package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenMember

/**
 * Every parameter has a default, so Gson can build an instance even when keys are missing and
 * leave those fields at null.
 */
data class NextGenMemberDetailResponse (
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("nextgensmallgroupmember") val nextGenMember: NextGenMember? = null,
        @SerializedName("is_transferable") val isTransferable: Boolean? = null,
        @SerializedName("prohibited_reason") val prohibitedReason: String? = null
) {
    /** The member, and whether it may be moved out, as the member detail reads them. */
    val member: NextGenMember? get() = nextGenMember
    val isRemovable: Boolean? get() = isTransferable
}
