/*
 * Holds the facilitator transition reply as Gson parses it; every field is nullable and stays null
 * when its key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramGroup

data class CourseFacilitatorTransitionResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("program")
    val program: Course? = null,
    @SerializedName("programgroup")
    val programGroup: ProgramGroup? = null
)
