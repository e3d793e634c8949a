/*
 * On each edit, non-blank text moves focus forward to digit3 and blank or null text moves it back
 * to digit1. Together the watchers let the boxes be filled and erased in order.
 */
package app.account.edit

import android.text.Editable
import android.text.TextWatcher

class FocusThirdWatcher(private val fragment: DeleteAccountFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isBlank())  {
            fragment.binding!!.digit1.requestFocus()
            return
        }

        fragment.binding!!.digit3.requestFocus()
    }
}
