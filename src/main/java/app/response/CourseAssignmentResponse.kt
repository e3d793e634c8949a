package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramAssignment

/**
 * This class represents the response holding the ongoing, upcoming
 * and past course assignments.
 */
data class CourseAssignmentResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("ongoings")
    val ongoings: ArrayList<ProgramAssignment>? = null,


    @SerializedName("upcomings")
    val upcomings: ArrayList<ProgramAssignment>? = null,

    @SerializedName("histories")
    val histories: CourseAssignmentHistory? = null
)
