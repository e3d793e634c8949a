/*
 * Completes PIN entry on ForgotPinFragment: when the watched text becomes non-blank, it joins the
 * six fields into one PIN. If any field is blank, it shows the fragment's dialog and stops.
 * Otherwise it empties every field and passes the PIN to the view model's submitPinVerification.
 * When the text is emptied, focus returns to pinDigit5.
 */
package app.pin

import android.text.Editable
import android.text.TextWatcher

internal class PinSubmitWatcher(private val fragment: ForgotPinFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            fragment.binding!!.pinDigit6.clearFocus()
            // The PIN is built before the blank check and the clears, since clearing would leave
            // nothing to read; e.g. fields holding 1,2,3,4,5,6 give "123456".
            val pin = with(fragment.binding!!) {
                StringBuilder().apply {
                    append(pinDigit1.text)
                    append(pinDigit2.text)
                    append(pinDigit3.text)
                    append(pinDigit4.text)
                    append(pinDigit5.text)
                    append(pinDigit6.text)
                }.toString()
            }

            if (fragment.binding!!.pinDigit1.text.isNullOrBlank() || fragment.binding!!.pinDigit2.text.isNullOrBlank() ||
                fragment.binding!!.pinDigit3.text.isNullOrBlank() || fragment.binding!!.pinDigit4.text.isNullOrBlank() ||
                fragment.binding!!.pinDigit5.text.isNullOrBlank() || fragment.binding!!.pinDigit6.text.isNullOrBlank()) {
                fragment.showSuccessDialog("Please input all fields")
                return
            }

            // Each clear fires that field's own watcher with empty text, so focus may move while
            // the fields empty; the PIN captured above is unaffected.
            fragment.binding!!.pinDigit1.text?.clear()
            fragment.binding!!.pinDigit2.text?.clear()
            fragment.binding!!.pinDigit3.text?.clear()
            fragment.binding!!.pinDigit4.text?.clear()
            fragment.binding!!.pinDigit5.text?.clear()
            fragment.binding!!.pinDigit6.text?.clear()
            fragment.viewModel.submitPinVerification(pin)
        } else {
            fragment.binding!!.pinDigit5.requestFocus()
        }
    }
}
