/*
 * Reacts to edits of a PIN box. Non-blank text checks all six boxes, then either asks for the
 * missing digits or sends the stored PIN with the joined entry to the view model. Blank text moves
 * focus back to pin5.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinEntryBinding

class ConfirmPinSubmitWatcher(
    private val binding: PinEntryBinding,
    private val fragment: ConfirmPinFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Emptying the box, as a delete does, goes to the else branch.
        if (s != null && !s.isBlank()) {
            binding.pin6.clearFocus()
            // This shadows the constructor's binding with the fragment's current one, which must
            // be non-null or !! throws.
            val binding = fragment.binding!!

            val p1 = binding.pin1.text
            val p2 = binding.pin2.text
            val p3 = binding.pin3.text
            val p4 = binding.pin4.text
            val p5 = binding.pin5.text
            val p6 = binding.pin6.text


            if ((p1 == null || p1.isBlank()) ||
                (p2 == null || p2.isBlank()) ||
                (p3 == null || p3.isBlank()) ||
                (p4 == null || p4.isBlank()) ||
                (p5 == null || p5.isBlank()) ||
                (p6 == null || p6.isBlank())
            ) {
                fragment.showSuccessDialog("Please input all fields")
            } else {
                val viewModel = fragment.viewModel
                val currentPin = viewModel.pinValue
                val stored = if (currentPin != null) currentPin else ""
                // Joins the boxes in order; for example, 1, 2, 3, 4, 5 and 6 give "123456". A null
                // pinValue is sent as an empty string.
                val value = ("" + p1 + p2 + p3 + p4 + p5 + p6)

                viewModel.confirmPin(stored, value)
            }
        } else {
            binding.pin5.requestFocus()
        }
    }
}
