/*
 * Holds the program contents list that Gson reads from the "data" key.
 */
package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramContent

data class CourseFacilitatorTasksResponseData(
    @SerializedName("data")
    val data: ArrayList<ProgramContent>? = null
)
