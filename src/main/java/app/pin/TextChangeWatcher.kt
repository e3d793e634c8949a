package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinCreateBinding

/** Moves the focus to the confirm field once some text has been entered. */
class TextChangeWatcher(
    val fragment: PinEntryFragment,
    val binding: PinCreateBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text does not move focus. Every non-blank change moves it to
        // digit 2 again.
        if (s != null && !s.isBlank()) {
            fragment.requestFocusSafely(binding.pinDigit2)
        }
    }
}
