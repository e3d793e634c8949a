package app.state

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

/**
 * The file picker of a screen: opens the system document picker and hands the picked files, with
 * the request code they were asked for, to [registry]'s callback. The pending request code
 * survives a recreation through [save] and [restore]. Made while the fragment is created.
 */
class StateRestorer(private val fragment: Fragment) {

    /** What the screen does with picked files (request code, files). */
    var handler: ((Int, List<DocumentFile>) -> Unit)? = null

    /** Where picked files are delivered. */
    val registry = Registry()

    class Registry {
        var callback: StateRestorerCallback? = null
    }

    private var requestCode = 0

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        val context = fragment.context ?: return@registerForActivityResult
        val files = uris.mapNotNull { DocumentFile.fromSingleUri(context, it) }
        if (files.isNotEmpty()) registry.callback?.onFilesPicked(requestCode, files)
    }

    /** Opens the picker; no MIME type means any file. */
    fun openFilePicker(requestCode: Int = 0, vararg mimeTypes: String) {
        this.requestCode = requestCode
        launcher.launch(if (mimeTypes.isEmpty()) arrayOf("*/*") else arrayOf(*mimeTypes))
    }

    fun save(outState: Bundle) {
        outState.putInt(KEY_REQUEST_CODE, requestCode)
    }

    fun restore(savedState: Bundle) {
        requestCode = savedState.getInt(KEY_REQUEST_CODE)
    }

    private companion object {
        const val KEY_REQUEST_CODE = "file_picker_request_code"
    }
}

/** Delivers the picked files to the screen's handler. */
class StateRestorerCallback(
    private val restorer: StateRestorer,
    private val handler: (Int, List<DocumentFile>) -> Unit
) {
    fun onFilesPicked(requestCode: Int, files: List<DocumentFile>) {
        handler(requestCode, files)
    }
}
