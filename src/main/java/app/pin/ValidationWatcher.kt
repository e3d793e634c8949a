package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinCreateBinding

/** Moves the focus on to the new PIN field when text is entered, back to the PIN field when cleared. */
class ValidationWatcher(
    val fragment: PinEntryFragment,
    val binding: PinCreateBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as cleared and sends focus back to digit 1.
        if (s != null && !s.isBlank()) {
            fragment.requestFocusSafely(binding.pinDigit3)
        } else {
            fragment.requestFocusSafely(binding.pinDigit1)
        }
    }
}
