/*
 * Checks the note text on click. Text under 30 characters gets an announcement dialog. Longer text
 * gets a confirmation dialog whose confirm action is a LaunchInScopeFunction holding the fragment
 * and the message.
 */
package app.ministry

import android.view.View

class MessageSubmitClickListener(
    val fragment: NotesFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding!!
        val message = binding.field.text.toString()
        fragment.viewModel
        // This is a boundary check: 29 characters shows the minimum-length notice, and exactly 30
        // goes on to confirmation.
        if (!(message.length >= 30)) {
            fragment.showDialogAnnouncement(
                message = "Your message needs to have a minimum of 30 characters."
            )
        } else {
            fragment.showConfirmationDialog(
                message = "Are you sure the data is correct?",
                positive = "Yes, Continue",
                negative = "Check Again",
                onConfirm = LaunchInScopeFunction(fragment, message)
            )
        }
    }
}
