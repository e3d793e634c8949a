/*
 * Gson target for a reply carrying the two pin flags and a list of ProgramAssignment entries; any
 * absent key leaves its field null.
 */
package app.response

import id_.norrilor.android.data.model.ProgramAssignment
import com.google.gson.annotations.SerializedName

data class CourseAssignmentHistory(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("data")
    val data: ArrayList<ProgramAssignment>? = null
)
