/*
 * Gson-parsed next-gen small group descriptions. The churchnextgensmallgroupdescriptions key fills
 * nextGenDescriptions, and the PIN flags stay private.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupInfo

data class NextGenInfoResponse (
    @SerializedName("iscreatepin") private val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") private val isRequirePin: Boolean? = null,
    @SerializedName("churchnextgensmallgroupdescriptions") val nextGenDescriptions: ArrayList<SmallGroupInfo>? = null
)
