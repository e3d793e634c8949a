/*
 * Gson target holding three separate nullable lists of the same NextGenTransition type, for
 * requests, invites and transfers, each read from its own JSON key, plus the two pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGenTransition
import java.util.ArrayList

data class NextGenTransitionResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("nextgensmallgrouprequests") val nextGenRequests: ArrayList<NextGenTransition>? = null,
    @SerializedName("nextgensmallgroupinvites") val nextGenInvites: ArrayList<NextGenTransition>? = null,
    @SerializedName("nextgensmallgrouptransfers") val nextGenTransfers: ArrayList<NextGenTransition>? = null

)
