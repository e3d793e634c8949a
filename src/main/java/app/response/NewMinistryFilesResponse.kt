/*
 * Gson fills these mutable, null-defaulted fields; note documents takes the documentgroups key as
 * NewFile items and document takes the documents key.
 */
package app.response

import app.model.Document
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.NewFile

data class NewMinistryFilesResponse(
    @SerializedName("iscreatepin")
    var isCreatePin: Boolean? = null,

    @SerializedName("isrequirepin")
    var isRequirePin: Boolean? = null,

    @SerializedName("documentgroups")
    var documents: ArrayList<NewFile>? = null,

    @SerializedName("documents")
    var document: ArrayList<Document>? = null,
)
