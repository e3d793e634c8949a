/*
 * Maps a file or document uri to a storage volume id, checking the scheme first and then the
 * provider authority.
 */
package app.storage

import android.content.Context
import android.net.Uri
import app.files.FileResolver
import java.io.File

object UriPathResolver {

fun resolveStoragePath(uri: Uri, context: Context): String {
    val path = uri.path ?: ""
    // For an external-storage path such as "/tree/primary:Music", the text before ':' is
    // "/tree/primary" and the text after its last '/' is "primary"; a path without ':' yields an
    // empty id.
    return when {
        uri.scheme == "file" -> FileResolver.getStorageId(context, File(path))
        // The volume id sits between the last '/' and the ':' of the document path
        uri.authority == "com.android.externalstorage.documents" -> path.substringBefore(':', "").substringAfterLast('/')
        uri.authority == "com.android.providers.downloads.documents" -> "primary"
        else -> ""
    }
}

fun isFileScheme(uri: Uri): Boolean {
    return uri.scheme == "file"
}
}
