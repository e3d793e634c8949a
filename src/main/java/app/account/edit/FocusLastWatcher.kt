/*
 * Handles the final OTP box: blank or null text sends focus back to digit3, while any entered text
 * clears focus from digit4 and ends the sequence.
 */
package app.account.edit

import android.text.Editable
import android.text.TextWatcher

class FocusLastWatcher(private val fragment: DeleteAccountFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isBlank())  {
            fragment.binding!!.digit3.requestFocus()
            return
        }

        fragment.binding!!.digit4.clearFocus()
    }
}
