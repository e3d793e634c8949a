package app.response

import id_.norrilor.android.data.model.ResourceGenre
import w6.b_2

/**
 * Genres defaults to null, which differs from an empty genre list.
 */
data class ResourceSearchCategoriesResponse(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("genres") val genres: ArrayList<ResourceGenre>? = null
)
