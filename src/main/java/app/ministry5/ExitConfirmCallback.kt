package app.ministry5

import androidx.activity.OnBackPressedCallback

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
            message = fragment.getString(2131952144),
            positive = "Iya",
            negative = "Batal",
            onConfirm = ConditionalBackAction(fragment)
        )
    }
}
