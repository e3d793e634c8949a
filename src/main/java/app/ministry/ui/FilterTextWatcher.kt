/*
 * Forwards each text change to the fragment's updateCharCount with the current text; the before
 * and after callbacks do nothing.
 */
package app.ministry.ui

import android.text.Editable
import android.text.TextWatcher

class FilterTextWatcher(val fragment: PrayerPraiseFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.updateCharCount(s)
    }
}
