package app.response

import app.model.SmallGroupMember
import id_.norrilor.android.data.model.SmallGroupRequest
import w6.b_2

/**
 * Holds a list of transfer requests and a separate single request under different keys. All fields
 * default to null.
 */
data class SmallGroupAllResponse(
    @b_2("iscreatepin")
    val isCreatePin: Boolean? = null,
    @b_2("isrequirepin")
    val isRequirePin: Boolean? = null,
    @b_2("smallgroupmembers")
    val smallGroupMember: ArrayList<SmallGroupMember>? = null,
    @b_2("smallgrouprequests_transfer")
    val smallGroupRequestsTransfer: ArrayList<SmallGroupRequest>? = null,
    @b_2("smallgrouprequest")
    val smallGroupRequest: SmallGroupRequest? = null
)
