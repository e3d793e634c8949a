package app.storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

fun toDocumentFile(uri: Uri, context: Context): DocumentFile? {
    return try {
        DocumentFile.fromSingleUri(context, uri)
    } catch (e: Exception) {
        null
    }
}

/**
 * A URI that is not a tree URI makes getTreeDocumentId throw, so the result is null.
 */
fun toTreeDocumentFile(uri: Uri, context: Context): DocumentFile? {
    return try {
        // A URI naming a document inside the tree uses that document's id; a bare tree URI uses
        // the tree root id.
        DocumentFile.fromTreeUri(context, uri)
    } catch (e: Exception) {
        null
    }
}
