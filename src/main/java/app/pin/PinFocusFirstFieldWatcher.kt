/*
 * Moves focus to ForgotPinFragment's pinDigit2 once the watched text is non-blank; emptying the
 * text leaves focus where it is.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher

internal class PinFocusFirstFieldWatcher(private val fragment: ForgotPinFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            fragment.binding!!.pinDigit2.requestFocus()
        }
    }
}
