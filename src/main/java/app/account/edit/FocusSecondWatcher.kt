/*
 * Moves focus to digit2 as soon as the watched box holds non-blank text. Blank or null text
 * returns early, leaving focus where it is.
 */
package app.account.edit

import android.text.Editable
import android.text.TextWatcher

class FocusSecondWatcher(private val fragment: DeleteAccountFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if(s == null || s.isBlank()) return
        fragment.binding!!.digit2.requestFocus()
    }
}
