/*
 * Reports a cancelled result (request code 1) to the target fragment, then passes the back press
 * on.
 */
package app.course.detail

import android.app.Activity
import androidx.activity.OnBackPressedCallback

class BackPressHandler(private val fragment: CourseDetailFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.targetFragment?.onActivityResult(1, Activity.RESULT_CANCELED, null)
        // Disabled first so the onBackPressed call below skips this callback.
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
