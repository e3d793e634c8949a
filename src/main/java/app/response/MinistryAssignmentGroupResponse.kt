package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.MinistryAssignmentGroup

/**
 * The groups a ministry's assignments are split into; leader tells whether the viewer may filter
 * them. Absent keys stay null.
 */
data class MinistryAssignmentGroupResponse(
    @SerializedName("ministryassignmentgroups")
    val assignmentGroups: ArrayList<MinistryAssignmentGroup>? = null,
    @SerializedName("isleader")
    val leader: Boolean? = null
)
