package app.storage

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.SingleDocumentFile
import androidx.documentfile.provider.TreeDocumentFile

fun toDocumentFile(uri: Uri, context: Context): SingleDocumentFile? {
    return try {
        val docFile = SingleDocumentFile()
        docFile.mContext = context
        docFile.mUri = uri
        docFile
    } catch (e: Exception) {
        null
    }
}

/**
 * A URI that is not a tree URI makes getTreeDocumentId throw, so the result is null.
 */
fun toTreeDocumentFile(uri: Uri, context: Context): TreeDocumentFile? {
    return try {
        val rootDocumentId = DocumentsContract.getTreeDocumentId(uri)
        // A URI naming a document inside the tree uses that document's id; a bare tree URI uses
        // the tree root id.
        val documentId = if (DocumentsContract.isDocumentUri(context, uri)) {
            DocumentsContract.getDocumentId(uri)
        } else {
            rootDocumentId
        }
        val metadataUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId)
        TreeDocumentFile().apply {
            mContext = context
            mUri = metadataUri
        }
    } catch (e: Exception) {
        null
    }
}
