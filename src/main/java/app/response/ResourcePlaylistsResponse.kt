package app.response

import w6.b_2

/**
 * Every field defaults to null, so construction with no arguments is valid.
 */
data class ResourcePlaylistsResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("churchplaylists") val churchPlaylists: ResourcePlaylistsResponseData? = null
)
