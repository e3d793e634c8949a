/*
 * Text watcher that moves focus to etOtp4 when its field holds non-blank text and back to etOtp2
 * when the field is cleared or holds only whitespace.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher

class OtpBackFocusWatcher(val fragment: PhoneCodeFragment) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        if (!text.isNullOrBlank()) {
            fragment.binding!!.etOtp4.requestFocus()
        } else {
            fragment.binding!!.etOtp2.requestFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
