/*
 * Gson target for the small group descriptions list, read from the smallgroupdescriptions key,
 * with the two nullable pin flags.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.SmallGroupInfo
import java.util.ArrayList

data class SmallGroupInfoResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("smallgroupdescriptions") val smallGroupDescriptions: ArrayList<SmallGroupInfo>? = null
)
