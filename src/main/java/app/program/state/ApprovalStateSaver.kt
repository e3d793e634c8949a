package app.program.state

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment

/**
 * The approval screen's document pick: [helper] opens the system document picker and hands the
 * picked document to its listener; the kind of a pick in progress survives the screen's
 * recreation (saved in onCreate's bundle, restored in onViewCreated).
 */
class ApprovalStateSaver(fragment: Fragment) {
    /** Checks a picked document before it is uploaded. */
    var validator: ((Int, List<DocumentFile>) -> Unit)? = null

    val helper = PickHelper(fragment)

    fun onCreate(outState: Bundle) {
        outState.putInt(KEY_PICK_TYPE, helper.pendingType)
    }

    fun onViewCreated(savedInstanceState: Bundle) {
        helper.pendingType = savedInstanceState.getInt(KEY_PICK_TYPE, -1)
    }

    class PickHelper(private val fragment: Fragment) {
        /** Receives the kind of the pick and the picked document. */
        var listener: ((Int, List<DocumentFile>) -> Unit)? = null
        var pendingType = -1

        private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            // A cancelled pick (null uri) delivers nothing.
            val file = uri?.let { DocumentFile.fromSingleUri(fragment.requireContext(), it) } ?: return@registerForActivityResult
            listener?.invoke(pendingType, listOf(file))
        }

        /** Opens the picker for documents of any type. */
        fun pick(type: Int) {
            pendingType = type
            launcher.launch(arrayOf("*/*"))
        }
    }

    private companion object {
        const val KEY_PICK_TYPE = "approval_pick_type"
    }
}

/** The picker's listener: a picked document goes to the screen's current validator. */
class ApprovalFileValidator(
    private val saver: ApprovalStateSaver,
    private val validator: (Int, List<DocumentFile>) -> Unit
) : (Int, List<DocumentFile>) -> Unit {
    override fun invoke(type: Int, files: List<DocumentFile>) {
        if (files.isEmpty()) return
        (saver.validator ?: validator).invoke(type, files)
    }
}
