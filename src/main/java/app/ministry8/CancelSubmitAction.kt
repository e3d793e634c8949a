/*
 * Checks the chosen cancel reason on the form and, if it passes, sends the cancellation through
 * the view model's repository. The message is the checked button's label, or the typed text when
 * nothing is checked or the label reads "other". The result lands in the view model's submit
 * stream, which the fragment observes.
 */
package app.ministry8

import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.menu.toResource
import app.player.setLoading
import kotlinx.coroutines.launch

class CancelSubmitAction(
    val fragment: CancelRequestFragment
) : () -> Unit {

    override fun invoke() {
        // With nothing checked the id is -1, findViewById finds no view, and the typed text
        // becomes mandatory.
        val checkedId = fragment.binding!!.radioGroup.checkedRadioButtonId
        val checkedRadioButton = fragment.requireView().findViewById<RadioButton>(checkedId)
        // No selection or the "other" option needs a typed reason
        if (checkedRadioButton == null || checkedRadioButton.id == R.id.other_radiobutton) {
            val textFormInput = fragment.binding!!.textField.text
            if (textFormInput.isNullOrBlank()) {
                fragment.showErrorDialog(message = "Please choose the reason of your cancelation to give us feedback. Thank you!")
                return
            }
        }

        val checked = fragment.binding!!.radioGroup.checkedRadioButtonId
        var message = fragment.requireView().findViewById<RadioButton>(checked)?.text?.toString()
            ?: fragment.binding!!.textField.text.toString()

        // Example: a checked button labelled "Other" is replaced by the typed text, so typing
        // "moving away" sends that text instead of the label.
        if (message.equals("other", ignoreCase = true)) {
            message = fragment.binding!!.textField.text.toString()
            if (message.isBlank()) {
                fragment.showErrorDialog(message = "Please input reason of your cancelation to give us feedback. Thank you!")
                return
            }
        }

        fragment.viewModel.run {
            viewModelScope.launch {
                _submitResult.setLoading()
                // A missing request id is sent as -1, and a missing position gives positionId the
                // text "null", because toString accepts a null receiver.
                val id = requestId ?: -1
                val positionId = position?.ministryPosition?.id.toString()
                val result = ministryRepository.cancelRequest(id, message, positionId)
                _submitResult.value = result.toResource()
            }
        }
    }
}
