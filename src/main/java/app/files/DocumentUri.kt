/*
 * Pairs a Uri with the application context and resolves a display name afresh on every read;
 * equality, hashing and toString depend on the Uri alone.
 */
package app.files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.storage.UriPathResolver
import java.io.File

class DocumentUri(
    val uri: Uri,
    context: Context
) {
    val appContext: Context = context.applicationContext

    val displayName: String?
        get() {
            val uriPathFile = if (UriPathResolver.isFileScheme(uri)) {
                uri.path?.let(::File)
            } else {
                null
            }

            // A file-scheme Uri with a path yields the file's last name segment directly;
            // otherwise the content resolver is queried for DISPLAY_NAME, giving null when the
            // query returns no cursor, no rows or no such column.
            return uriPathFile?.name ?: appContext.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (columnIndex != -1) cursor.getString(columnIndex) else null
                } else {
                    null
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is DocumentUri && other.uri == uri)
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return uri.toString()
    }
}
