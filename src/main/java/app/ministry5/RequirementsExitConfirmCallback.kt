/*
 * Intercepts back presses on the requirements step, being enabled from construction, and asks
 * whether to leave. Confirming runs ResourceStringCallback kind 1 on that fragment.
 */
package app.ministry5

import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R
import app.ministry.ui.ResourceStringCallback

class RequirementsExitConfirmCallback(
    val fragment: AssistMeRequirementsFragment,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.showConfirmationDialog(
            message = fragment.getString(R.string.ask_exit),
            onConfirm = ResourceStringCallback(fragment, 1),
            positive = "Iya",
            negative = "Batal"
        )
    }
}
