/*
 * Maps the next-gen reply with invites as a NextGenMemberFamily list and members as one
 * NextGenMembersData object, though the participant reply reads the same members key as a list.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenMemberFamily

data class NextGenMembersResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgroupinvites")
    val nextGenInvites: ArrayList<NextGenMemberFamily>? = null,
    @SerializedName("nextgensmallgroupmembers")
    val nextGenMembers: NextGenMembersData? = null
)
