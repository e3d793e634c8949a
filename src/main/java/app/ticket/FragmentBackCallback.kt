/*
 * Back handler that reports RESULT_OK with request code 100 to the target fragment, then navigates
 * back.
 */
package app.ticket

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class FragmentBackCallback(
    private val activity: TicketDetailFragment
) :
    OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
        val fragment = activity.targetFragment
        fragment?.onActivityResult(100, Activity.RESULT_OK, null)
        // Disabled first so that the host's onBackPressed skips this callback and falls through to
        // the default back handling.
        isEnabled = false
        activity.activity?.onBackPressed()
    }
}
