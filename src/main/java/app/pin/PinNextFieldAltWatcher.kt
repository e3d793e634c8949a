/*
 * Steps focus for the fifth field of the create-PIN screen. Non-blank text moves it to pinDigit6
 * and emptied text moves it back to pinDigit4, both through requestFocusSafely so a throwing focus
 * request is ignored.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PinCreateBinding

internal class PinNextFieldAltWatcher(private val fragment: PinEntryFragment, private val binding: PinCreateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            fragment.requestFocusSafely(binding.pinDigit6)
        } else {
            fragment.requestFocusSafely(binding.pinDigit4)
        }
    }
}
