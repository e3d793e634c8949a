/*
 * Moves focus through the change-PIN fields after each edit. Blank text sends it to pinField1, and
 * any other text sends it to pinField3.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ChangePinBinding

class FirstPinFieldWatcher(
    private val binding: ChangePinBinding
) : TextWatcher {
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
        // isNullOrBlank treats whitespace-only input as blank, so typing a space does not advance
        // focus.
        if (s.isNullOrBlank()) {
            binding.pinField1.requestFocus()
        } else {
            binding.pinField3.requestFocus()
        }
    }
}
