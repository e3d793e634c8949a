package app.pin

import app.databinding.ChangePinBinding
import android.text.Editable
import android.text.TextWatcher

/**
 * Focus moves to the second field once the field holds any non-whitespace text. Whitespace-only or
 * cleared input keeps focus here.
 */
class FocusOnTextWatcher(val binding: ChangePinBinding):TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.isBlank().not()) {
                binding.pinField2.requestFocus()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
