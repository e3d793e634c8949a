/*
 * Intercepts back presses on the campus step, being enabled from construction, and asks whether to
 * leave the form. Confirming runs ClearSelectionAction on that fragment.
 */
package app.ministry5

import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R

class CampusesExitConfirmCallback(
    private val fragment: AssistMeCampusesFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.showConfirmationDialog(
            message = fragment.getString(R.string.confirmation_exit_join_form2),
            positive = "Iya",
            negative = "Batal",
            onConfirm = ClearSelectionAction(fragment)
        )
    }
}
