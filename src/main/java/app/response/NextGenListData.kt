package app.response

import id_.norrilor.android.data.model.NextGen
import w6.b_2

/**
 * Carried inside NextGenListResponse. Every field defaults to null, so an empty instance is valid.
 */
data class NextGenListData(
    @b_2("iscreatepin")
    val isCreatePin: Boolean? = null,
    @b_2("isrequirepin")
    val isRequirePin: Boolean? = null,
    @b_2("data")
    val data: ArrayList<NextGen>? = null
)
