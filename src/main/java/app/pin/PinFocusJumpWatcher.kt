/*
 * Moves focus once the watched PIN field's text settles: non-blank text sends focus on to pin3,
 * anything else sends it back to pin1.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinEntryBinding

class PinFocusJumpWatcher(private val binding: PinEntryBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input counts as empty and moves focus back.
        if (s != null && !s.isBlank()) {
            binding.pin3.requestFocus()
        } else {
            binding.pin1.requestFocus()
        }
    }
}
