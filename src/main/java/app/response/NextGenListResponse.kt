package app.response

import w6.b_2

/**
 * The NextGen list sits one level down, inside NextGenListData, not directly on this class.
 */
data class NextGenListResponse(
    @b_2("iscreatepin")
    val isCreatePin: Boolean? = null,
    @b_2("isrequirepin")
    val isRequirePin: Boolean? = null,
    @b_2("nextgensmallgroups")
    val nextGens: NextGenListData? = null
)
