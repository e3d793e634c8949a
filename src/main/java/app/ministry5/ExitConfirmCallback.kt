package app.ministry5

import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R

/**
 * Callback to handle the back button press.
 * Prompts the user for confirmation.
 */
internal class ExitConfirmCallback(private val fragment: AssistMeFragment) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so every back press while registered opens the dialog; the answer
     * is handled by ConditionalBackAction.
     */
    override fun handleOnBackPressed() {
        fragment.showConfirmationDialog(
            message = fragment.getString(R.string.assist_me_exit_confirmation),
            positive = "Iya",
            negative = "Batal",
            onConfirm = ConditionalBackAction(fragment)
        )
    }
}
