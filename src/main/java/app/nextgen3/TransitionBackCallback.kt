/*
 * Handles the back press on the transition list. It first reports RESULT_OK to the target
 * fragment, if one is set, and then passes the press on to the activity.
 */
package app.nextgen3

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class TransitionBackCallback(private val fragment: TransitionListFragment)
    : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val source = fragment.targetFragment
        if (source != null) {
            source.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)
        }
        // Turning itself off before calling onBackPressed makes the dispatcher skip this callback,
        // so the press reaches the next handler instead of looping back here.
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
