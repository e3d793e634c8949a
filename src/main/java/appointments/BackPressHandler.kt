/*
 * On back, reports RESULT_OK with no data to the fragment's target, disables itself so the
 * forwarded press isn't caught again, then forwards it.
 */
package appointments

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class BackPressHandler(private val fragment: AppointmentListFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Handle the back button event
        fragment.run {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            isEnabled = false
            activity?.onBackPressed()
        }
    }
}
