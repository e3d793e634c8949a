/*
 * Gson model of the next-gen small group list: PIN flags plus the items found under the data key.
 */
package app.response

import id_.norrilor.android.data.model.NextGen
import com.google.gson.annotations.SerializedName

data class NextGenListData(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("data")
    val data: ArrayList<NextGen>? = null
)
