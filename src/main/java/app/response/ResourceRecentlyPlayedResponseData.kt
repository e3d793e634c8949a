package app.response

import id_.norrilor.android.data.model.ResourceContent
import w6.b_2

/**
 * Data defaults to null, distinct from an empty list of contents.
 */
data class ResourceRecentlyPlayedResponseData(
    @b_2("iscreatepin") val isCreatePin: Boolean? = null,
    @b_2("isrequirepin") val isRequirePin: Boolean? = null,
    @b_2("data") val data: ArrayList<ResourceContent>? = null
)
