/*
 * Maps the genres offered as search categories for resources, with the PIN flags; every field may
 * be null.
 */
package app.response

import id_.norrilor.android.data.model.ResourceGenre
import com.google.gson.annotations.SerializedName

data class ResourceSearchCategoriesResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("genres") val genres: ArrayList<ResourceGenre>? = null
)
