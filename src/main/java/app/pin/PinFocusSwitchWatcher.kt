/*
 * Moves focus between ForgotPinFragment's PIN fields: when the watched text becomes non-blank
 * focus goes forward to pinDigit4, and when it is emptied focus returns to pinDigit2.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher

internal class PinFocusSwitchWatcher(private val fragment: ForgotPinFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            fragment.binding!!.pinDigit4.requestFocus()
        } else {
            fragment.binding!!.pinDigit2.requestFocus()
        }
    }
}
