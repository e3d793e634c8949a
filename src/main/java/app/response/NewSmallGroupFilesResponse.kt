package app.response

import app.model.Document
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NewFile

/**
 * Same crossed names as the ministry response: "documentgroups" fills documents, and "documents"
 * fills document.
 */
data class NewSmallGroupFilesResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,

    @SerializedName("documentgroups")
    var documents: List<NewFile>? = null,

    @SerializedName("documents")
    var document: List<Document>? = null,
) {
    /** The document groups under the name the files screen reads them by. */
    val documentGroups: List<NewFile>? get() = documents
}
