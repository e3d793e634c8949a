/*
 * On each edit, non-blank text moves focus forward to digit4 and blank or null text moves it back
 * to digit2. It throws if the fragment's binding is null.
 */
package app.account.edit

import android.text.Editable
import android.text.TextWatcher

class FocusFourthWatcher(private val fragment: DeleteAccountFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isBlank())  {
            fragment.binding!!.digit2.requestFocus()
            return
        }

        fragment.binding!!.digit4.requestFocus()
    }
}
