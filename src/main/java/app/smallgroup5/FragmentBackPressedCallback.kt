/*
 * Back handler for the small group dashboard: reports RESULT_OK with the dashboard's target
 * request code to its target fragment, then lets the normal back action run.
 */
package app.smallgroup5

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class FragmentBackPressedCallback(
    fragment: SmallGroupDashboardFragment
) : OnBackPressedCallback(true) {
    private val fragment: SmallGroupDashboardFragment

    init {
        this.fragment = fragment
    }

    override fun handleOnBackPressed() {
        val confirmationFragment =
            fragment.targetFragment
        confirmationFragment?.onActivityResult(
            fragment.targetRequestCode,
            Activity.RESULT_OK,
            null
        )

        // Disabled before re-dispatching so the activity's back press skips this callback instead
        // of reaching it again.
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
