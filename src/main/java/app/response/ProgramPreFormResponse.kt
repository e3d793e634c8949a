package app.response

import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import java.util.Date

/**
 * This class represents the response holding a program's pre-form questions.
 */
data class ProgramPreFormResponse(

    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,

    @SerializedName("programpreformquestions")
    val programPreFormQuestions: ArrayList<ProgramPreFormQuestion>? = null,

    @SerializedName("server_time")
    val serverTime: Date? = null

) {
    /** The pre-form questions, as the registration handlers read them. */
    fun getPreForms(): ArrayList<ProgramPreFormQuestion>? = programPreFormQuestions
}
