/*
 * Text watcher that moves focus forward to etOtp2 once its field holds non-blank text; when the
 * field is cleared, focus stays where it is.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher

class OtpNextFocusWatcher(val fragment: PhoneCodeFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (!editable.isNullOrBlank()) {
            fragment.binding!!.etOtp2.requestFocus()
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit
}
