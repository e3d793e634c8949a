package app.response

import id_.norrilor.android.data.model.Resource
import w6.b_2

/**
 * The list defaults to null, which is distinct from an empty list.
 */
data class ResourcePlaylistsResponseData(
    @b_2("data") val data: ArrayList<Resource>? = null
)
