/*
 * Passes every text change to the owner fragment's updateCharCount and ignores the before and
 * after callbacks.
 */
package app.ministry4

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(val owner: MinistryReplacementFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.updateCharCount(s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
