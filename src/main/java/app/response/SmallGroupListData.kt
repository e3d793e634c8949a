/*
 * Mutable Gson target for the small group list under the key data; unlike the other response
 * classes, it declares no default values.
 */
package app.response

import app.model.SmallGroup
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SmallGroupListData(
    @SerializedName("iscreatepin") var isCreatePin: Boolean?,
    @SerializedName("isrequirepin") var isRequirePin: Boolean?,
    @SerializedName("data") var smallGroups: ArrayList<SmallGroup>
)
