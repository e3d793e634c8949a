/*
 * Validates the cancellation form and, if it passes, launches a member update that carries the
 * chosen reason. The reason is the checked radio button's label. The text field is used instead
 * when nothing is checked or when the label reads "other" in any letter case.
 */
package app.smallgroup.ui

import id_.norrilor.android.R
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitCancelReasonAction(private val fragment: MemberEditFragment) : () -> Unit {
	override fun invoke() {
		val selectedId = fragment.binding!!.radioGroup.checkedRadioButtonId
		val radioButton = fragment.requireView().findViewById<RadioButton>(selectedId)

		// Check if textfield needs to be filled (nothing or other reason selected)
		if (radioButton == null || radioButton.id == R.id.radio1) {
			// Blank text with no choice, or with radio1 checked, blocks submission with an error
			// dialog.
			if (fragment.binding!!.textField.text.isNullOrBlank()) {
				fragment.showErrorDialog(
					message = "Please choose the reason for your cancellation to give us feedback. Thank you!"
				)
				return
			}
		}

		// Re-reads the checked button; when none is checked, the typed text becomes the reason.
		val cancelReason = fragment.requireView().findViewById<RadioButton>(fragment.binding!!.radioGroup.checkedRadioButtonId)?.text?.toString()
			?: fragment.binding!!.textField.text.toString()
		var rejectionReason = cancelReason
		// Example: with a button labelled "Other" and blank text, submission stops here; with
		// typed text, that text is sent.
		if (cancelReason.equals("other", ignoreCase = true)) {
			rejectionReason = fragment.binding!!.textField.text.toString()
			if (rejectionReason.isBlank()) {
				fragment.showErrorDialog(
					message = "Please input reason of your cancellation to give us feedback. Thank you!"
				)
				return
			}
		}

		fragment.memberViewModel.viewModelScope.launch {
			UpdateMemberAction(fragment.memberViewModel, rejectionReason)()
		}
	}
}
