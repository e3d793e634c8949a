/*
 * Holds a resource catalogs reply as Gson parses it, with every field null when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ResourceCatalog

/**
 * albums returns the same list object as catalogs.
 */
data class ResourceAlbumListResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("catalogs")
    val catalogs: ArrayList<ResourceCatalog>? = null
) {
    /** The catalogs, as the albums screen reads them. */
    val albums: ArrayList<ResourceCatalog>? get() = catalogs
}
