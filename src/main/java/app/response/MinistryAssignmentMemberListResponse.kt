package app.response

import w6.b_2

/**
 * The member list and its total are nested inside ministryAssignmentMembers.
 */
data class MinistryAssignmentMemberListResponse(
    @b_2("iscreatepin") val isCreatePin : Boolean? = null,
    @b_2("isrequirepin") val isRequirePin : Boolean? = null,
    @b_2("ministryassignmentmembers") val ministryAssignmentMembers : MinistryAssignmentMemberListDataResponse? = null
)
