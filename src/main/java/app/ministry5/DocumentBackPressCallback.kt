/*
 * Intercepts back presses on the join screen, being enabled from construction, and shows a cancel
 * confirmation. Its buttons are handled by CancelActions kind 0, bound to the same fragment.
 */
package app.ministry5

import id_.norrilor.android.R
import androidx.activity.OnBackPressedCallback

class DocumentBackPressCallback(private val fragment: DocumentFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.run {
            showConfirmationDialog(
                message = getString(R.string.siri_confirmation_cancel),
                yesText = "Iya",
                noText = "Batal",
                actions = CancelActions(this, 0)
            )
        }
    }

}
