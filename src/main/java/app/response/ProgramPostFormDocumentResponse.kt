package app.response

import com.google.gson.annotations.SerializedName
import app.model.Document

/**
 * Every field defaults to null when its key is missing from the JSON.
 */
data class ProgramPostFormDocumentResponse(
    @SerializedName("iscreatepin")
    val isCreatePin: Boolean? = null,
    @SerializedName("isrequirepin")
    val isRequirePin: Boolean? = null,
    @SerializedName("document")
    val document: Document? = null
) {
    /** The uploaded document under the name the form's result handler reads. */
    val doc: Document? get() = document
}
