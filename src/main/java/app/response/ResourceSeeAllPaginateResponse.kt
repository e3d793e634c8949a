/*
 * Paginated "see all" reply whose "churchplaylistcontents" object carries that page's resource
 * contents.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ResourceSeeAllPaginateResponse(
        @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
        @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
        @SerializedName("churchplaylistcontents") val churchPlaylistContents: ResourceSeeAllPaginateResponseData? = null
)
