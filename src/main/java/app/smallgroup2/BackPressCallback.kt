/*
 * Sends RESULT_OK to the target fragment on back, then hands the press to the activity.
 */
package app.smallgroup2

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment: SmallGroupOverviewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.targetFragment?.onActivityResult(
            fragment.targetRequestCode,
            Activity.RESULT_OK,
            null
        )
        // Disabled first, so the re-dispatched back press skips this callback instead of looping.
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
