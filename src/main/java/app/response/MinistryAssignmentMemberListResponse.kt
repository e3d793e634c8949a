/*
 * Outer reply whose ministryassignmentmembers object Gson parses into the paged member data,
 * alongside the two PIN flags.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class MinistryAssignmentMemberListResponse(
    @SerializedName("iscreatepin") val isCreatePin : Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin : Boolean? = null,
    @SerializedName("ministryassignmentmembers") val ministryAssignmentMembers : MinistryAssignmentMemberListDataResponse? = null
)
