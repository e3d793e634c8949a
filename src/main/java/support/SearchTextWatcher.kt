/*
 * Forwards each text change to the owner's updateCounter with the current text. The before and
 * after callbacks do nothing.
 */
package support

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val owner: SupportFormFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.updateCounter(s)
    }
}
