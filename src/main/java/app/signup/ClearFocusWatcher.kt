/*
 * When the watched text becomes non-blank, focus leaves the fourth OTP field; when it turns blank
 * or null, focus goes back to the third field.
 */
package app.signup

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FragmentOtpBinding

internal class ClearFocusWatcher(
    private val binding: FragmentOtpBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // isBlank treats whitespace-only text as empty, so a typed space steps back.
        if (s != null && !s.isBlank()) {
            binding.fourthOtpField.clearFocus()
        } else {
            binding.thirdOtpField.requestFocus()
        }
    }
}
