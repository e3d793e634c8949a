/*
 * Handles the system back press for three screens, chosen by kind: 0 for the prayer/praise list, 1
 * for volunteer registration, and any other value for the members screen. The callback starts
 * enabled. A branch that lets the press through first disables it and then calls the activity's
 * onBackPressed. Kind 1 never passes the press on itself and leaves that to the confirmed action.
 */
package app.prayer.ui

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import ministry.ui.SubmitAction
import ministry.ui.VolunteerRegistrationFragment2
import app.smallgroup.ui.MembersFragment
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog

class BackPressCallback(private val owner: BaseFragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val fragment = owner as PrayerPraiseListFragment
                // An empty praise list leaves the screen at once. Any entry first asks for
                // confirmation, with a message that names the fragment's typeLabel.
                if (fragment.listAdapter.praises.size <= 0) {
                    // Disabled before re-dispatching, because otherwise onBackPressed would reach
                    // this same handler again instead of leaving.
                    this.isEnabled = false
                    fragment.activity?.onBackPressed()
                } else {
                    // OK passes this callback and the fragment on to BackPressAction through
                    // ImageSourceDialogListener kind 0. Cancel only dismisses, so the callback
                    // stays enabled for the next press.
                    MessageDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.your_unsaved, fragment.typeLabel))
                        .setPrimaryButton("OK", ImageSourceDialogListener(BackPressAction(this, fragment), 0))
                        .setSecondaryButton("Cancel", DismissDialogListener())
                        .show()
                }
            }
            1 -> {
                val fragment = owner as VolunteerRegistrationFragment2
                // On this screen back asks to submit rather than to leave. SubmitAction runs only
                // if the user confirms.
                fragment.showConfirmationDialog(
                    title = fragment.getString(R.string.submit) ,
                    message = null,
                    details = null,
                    positive = "Iya",
                    negative = "Batal",
                    onConfirm = SubmitAction(fragment)
                )
            }
            else -> {
                val fragment = owner as MembersFragment
                val contactFragment = fragment.targetFragment
                // The target fragment gets the result directly, with no
                // data, before this screen is popped with the callback disabled.
                contactFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)
                isEnabled = false
                fragment.activity?.onBackPressed()
            }
        }
    }
}
