/*
 * Steers focus after each edit in the change-PIN binding: empty text goes to pinField4, and
 * anything else advances to pinField6.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ChangePinBinding

class FourthPinFieldWatcher(
    private val binding: ChangePinBinding
) : TextWatcher {
    /**
     * Only afterTextChanged acts. TextWatcher requires these two callbacks, and they are left
     * empty.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) {
            binding.pinField4.requestFocus()
        } else {
            binding.pinField6.requestFocus()
        }
    }
    
}
