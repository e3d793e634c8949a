/*
 * Maps one page of recently played contents along with the PIN flags. contents returns the same
 * list object as data, under a second name.
 */
package app.response

import id_.norrilor.android.data.model.ResourceContent
import com.google.gson.annotations.SerializedName

data class ResourceRecentlyPlayedResponseData(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("data") val data: ArrayList<ResourceContent>? = null
) {
    /** The played contents under the name its observer reads. */
    val contents: ArrayList<ResourceContent>? get() = data
}
