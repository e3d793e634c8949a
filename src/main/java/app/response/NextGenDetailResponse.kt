/*
 * Gson-mapped detail reply for one next-gen small group. It carries the group itself, the
 * "myrequests" list, the member role and an anomaly message next to the PIN flags.
 */
package app.response

import app.model.SmallGroupMemberRole
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.NextGenRequest

/**
 * Every field defaults to null, so a reply that omits the group or any other key still parses.
 */
data class NextGenDetailResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("nextgensmallgroup") val nextGen: NextGen? = null,
        @SerializedName("myrequests") val myRequests: ArrayList<NextGenRequest>? = null,
        @SerializedName("memberrole") val memberRole: SmallGroupMemberRole? = null,
        @SerializedName("anomaly_message") val anomalyMessage: String? = null
)
