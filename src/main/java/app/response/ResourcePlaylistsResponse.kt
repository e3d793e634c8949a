/*
 * Maps the playlists reply: the PIN flags plus a churchplaylists object whose data list holds the
 * Resource items.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ResourcePlaylistsResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("churchplaylists") val churchPlaylists: ResourcePlaylistsResponseData? = null
)
