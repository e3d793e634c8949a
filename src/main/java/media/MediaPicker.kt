package media

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Picks a document for a fragment: selectFile opens the system picker, the chosen document is
 * copied into the app's cache and handed to the callback, or reported as too large when it is over
 * [MAX_FILE_SIZE_MB]. Built while the fragment is constructed, so its picker is registered before
 * the fragment is created.
 */
class MediaPicker(private val fragment: Fragment) {

    interface Callbacks {
        fun onFileSelected(file: File?)

        fun onErrorSelectingFile(fileSize: Int, maxFileSize: Int, counter: Int, total: Int)

        /** A picked file is over the size limit (sizes in MB): the user is told. */
        fun fileSizeExceeded(fileSize: Int, maxFileSize: Int) {
        }
    }

    /** Checks a picked file against the size limit. */
    inner class FileSizeValidator {
        fun isValid(file: File?): Boolean =
            file != null && file.length() <= MAX_FILE_SIZE_MB * 1024L * 1024L
    }

    val fileSizeValidator = FileSizeValidator()

    private var callback: Callbacks? = null

    /** The type of the pick in progress (kept across recreation). */
    private var pendingType: String? = null

    private val launcher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            pendingType = null
            if (uri != null) deliver(uri)
        }

    fun setCallback(callback: Callbacks) {
        this.callback = callback
    }

    fun getCallback(): Callbacks? = callback

    /** Opens the system picker for documents of the given type (any type for null). */
    fun selectFile(type: String?) {
        pendingType = type ?: "*/*"
        launcher.launch(arrayOf(pendingType ?: "*/*"))
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PENDING_TYPE, pendingType)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        pendingType = savedInstanceState?.getString(KEY_PENDING_TYPE)
    }

    private fun deliver(uri: Uri) {
        val context = fragment.requireContext()
        val resolver = context.contentResolver
        var name = "picked_file"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) name = File(cursor.getString(0)).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: name
        }
        val file = File(context.cacheDir, name)
        resolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        if (fileSizeValidator.isValid(file)) {
            callback?.onFileSelected(file)
        } else {
            val sizeMb = (file.length() / 1024L / 1024L).toInt()
            Toast.makeText(context, "File size must less than $MAX_FILE_SIZE_MB MB", Toast.LENGTH_SHORT).show()
            callback?.onErrorSelectingFile(sizeMb, MAX_FILE_SIZE_MB, 1, 1)
        }
    }

    companion object {
        /** The largest document the forms accept, in MB (as the question forms check it). */
        const val MAX_FILE_SIZE_MB = 10
        private const val KEY_PENDING_TYPE = "media_picker_pending_type"
    }
}
