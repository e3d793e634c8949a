/*
 * Watches the sixth PIN field of the create-PIN screen. Once it gets text, it checks that all six
 * fields are filled, joins them into the PIN and empties the fields. It then opens
 * ConfirmPinFragment, passing that PIN and the view model's reset, change-PIN and info values as
 * arguments. When the field is emptied, focus moves back to the fifth field. The fields are read
 * through the fragment's binding, so this must only fire while that view exists.
 */
package app.pin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinCreateBinding
import id_.norrilor.android.feature.common.ScreenNavigator

internal class PinCompletionWatcher(private val fragment: PinEntryFragment, private val binding: PinCreateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            binding.pinDigit6.clearFocus()
            val pinBinding = fragment.binding!!
            // The six values are read before the fields are cleared below; e.g. fields holding
            // 4,0,9,2,7,1 give the PIN "409271".
            val pin1 = pinBinding.pinDigit1.text.toString()
            val pin2 = pinBinding.pinDigit2.text.toString()
            val pin3 = pinBinding.pinDigit3.text.toString()
            val pin4 = pinBinding.pinDigit4.text.toString()
            val pin5 = pinBinding.pinDigit5.text.toString()
            val pin6 = pinBinding.pinDigit6.text.toString()

            if (pinBinding.pinDigit1.text.isNullOrBlank() || pinBinding.pinDigit2.text.isNullOrBlank() ||
                pinBinding.pinDigit3.text.isNullOrBlank() || pinBinding.pinDigit4.text.isNullOrBlank() ||
                pinBinding.pinDigit5.text.isNullOrBlank() || pinBinding.pinDigit6.text.isNullOrBlank()) {
                fragment.showSuccessDialog("Please input all fields")
                return
            }

            // Each clear fires that field's watcher with empty text, which sends focus backward.
            // Clearing pinDigit6 even re-enters this method and takes the else branch, so the
            // focus request on pinDigit1 must come after all six clears.
            pinBinding.pinDigit1.text?.clear()
            pinBinding.pinDigit2.text?.clear()
            pinBinding.pinDigit3.text?.clear()
            pinBinding.pinDigit4.text?.clear()
            pinBinding.pinDigit5.text?.clear()
            pinBinding.pinDigit6.text?.clear()

            fragment.requestFocusSafely(pinBinding.pinDigit1)
            val bundle = Bundle().apply {
                putSerializable("from_reset", fragment.pinViewModel.fromReset)
                putSerializable("from_change_pin", fragment.pinViewModel.fromChangePin)
                putSerializable("info_title", fragment.pinViewModel.infoTitle)
                putSerializable("info_desc", fragment.pinViewModel.infoDesc)
                putSerializable("pin", "$pin1$pin2$pin3$pin4$pin5$pin6")
            }
            // The arguments use putSerializable, so ConfirmPinFragment must read them back under
            // these same keys.
            ScreenNavigator.replaceScreen(fragment.S0(), ConfirmPinFragment().apply { arguments = bundle }, addToBackStack = false)
        } else {
            fragment.requestFocusSafely(binding.pinDigit5)
        }
    }
}
