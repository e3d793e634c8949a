/*
 * Replaces default back navigation on a MinistryVolunteerFragment with a confirmation dialog whose
 * action, DialogAction option 0, pops the activity's back stack.
 */
package ministry.ui

import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R

class BackPressCallback(
    private val fragment: MinistryVolunteerFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.showConfirmationDialog(null,
            fragment.getString(R.string.volunteer_confirmation_prompt),
            null,
            "Iya",
            "Batal",
            DialogAction(option = 0, fragment = fragment))
    }
}
