/*
 * Gson-mapped response carrying the pin flags with one program and its program group; fields
 * absent from the JSON stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramGroup

data class CourseFacilitatorDetailResponse(
    @SerializedName("iscreatepin") val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin") val isRequirePin: Boolean? = null,
    @SerializedName("program") val program: Course? = null,
    @SerializedName("programgroup") val programGroup: ProgramGroup? = null
)
