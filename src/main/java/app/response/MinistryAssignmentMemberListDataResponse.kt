package app.response

import id_.norrilor.android.data.model.MinistryAssignmentMember
import w6.b_2

/**
 * total is a separate field and is not derived from the size of data.
 */
data class MinistryAssignmentMemberListDataResponse(
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("total") val total : Int? = null,
    @b_2("data") val data : ArrayList<MinistryAssignmentMember>? = null
)
