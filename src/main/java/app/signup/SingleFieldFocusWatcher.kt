/*
 * Moves focus to the second OTP field once the watched text is non-blank; blank or null text
 * leaves focus where it is, with no backward step.
 */
package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FragmentOtpBinding

internal class SingleFieldFocusWatcher(
    private val binding: FragmentOtpBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && !s.isBlank()) {
            binding.secondOtpField.requestFocus()
        }
    }
}
