package app.util

import app.state.StateRestorer

/** File picking of the screens that upload documents. */
object FileUtils {
    /** Opens the screen's file picker for the given MIME types (none: any file). */
    @JvmStatic
    fun clearFiles(restorer: StateRestorer, mimeTypes: Array<String>) {
        restorer.openFilePicker(0, *mimeTypes)
    }
}
