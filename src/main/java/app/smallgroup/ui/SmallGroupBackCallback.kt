/*
 * Back-press handler that reports RESULT_OK to the fragment's target fragment, then hands the
 * press back to the activity for normal back navigation.
 */
package app.smallgroup.ui

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class SmallGroupBackCallback(private val fragment: SmallGroupTransitionFragment) : OnBackPressedCallback(true) {
	override fun handleOnBackPressed() {
		fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)
		// Disabling first stops the re-dispatched back press from landing in this callback again.
		isEnabled = false
		fragment.activity?.onBackPressed()
	}
}
