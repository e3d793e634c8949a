/*
 * Steps focus between OTP fields after each edit: non-blank text moves focus forward to the third
 * field, and blank or null text sends it back to the first.
 */
package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FragmentOtpBinding

internal class DualFieldFocusWatcher(
        private val binding: FragmentOtpBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as blank and steps back.
        if (s != null && !s.isBlank()) {
            binding.thirdOtpField.requestFocus()
        } else {
            binding.firstOtpField.requestFocus()
        }
    }
}
