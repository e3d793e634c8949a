package app.response

import id_.norrilor.android.data.model.ProgramPostFormQuestion
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "formusers" fills formUsers, a list of ProgramPostFormQuestion items.
 */
data class ProgramPostFormResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("formusers")
    val formUsers: ArrayList<ProgramPostFormQuestion>? = null
) {
    /** The form group's questions under the names the post-form screen reads (form.questions). */
    val form: Form get() = Form(formUsers)

    data class Form(val questions: ArrayList<ProgramPostFormQuestion>?)
}
