/*
 * Maps the reply listing next-gen small group participants as NextGenMemberFamily entries read
 * from the nextgensmallgroupmembers key, alongside the pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenMemberFamily

data class NextGenMembersParticipantResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgroupmembers")
    val nextGenMembers: ArrayList<NextGenMemberFamily>? = null
)
