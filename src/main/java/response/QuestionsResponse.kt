package response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramPostFormQuestion

/** The registration form's questions of a course; none means the form step is skipped. */
data class QuestionsResponse(
    @SerializedName("postformquestions")
    val questions: ArrayList<ProgramPostFormQuestion>? = null
)
