/*
 * Back handler for the file list: it reports OK to the target fragment, then lets the activity
 * handle back normally.
 */
package app.files4

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: FileListFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(fragment) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            // Disabled before re-dispatching back, otherwise the activity would call this handler
            // again and loop.
            isEnabled = false
            requireActivity().onBackPressed()
        }

    }
}
