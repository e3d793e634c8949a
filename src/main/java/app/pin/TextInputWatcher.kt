/*
 * Moves focus after a PIN digit field changes, through the fragment's requestFocusSafely: a
 * non-blank entry moves it to pinDigit4, and an emptied or whitespace-only entry moves it back to
 * pinDigit2.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinCreateBinding

class TextInputWatcher(
    val viewModel: PinEntryFragment,
    val binding: PinCreateBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            viewModel.requestFocusSafely(binding.pinDigit4)
        } else {
            viewModel.requestFocusSafely(binding.pinDigit2)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
