/*
 * Forwards every text change to the owning ReviewInputView's updateCounter. The before and after
 * callbacks do nothing.
 */
package app.course

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val owner: ReviewInputView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Ничего не делать
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Ничего не делать
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.updateCounter(s)
    }
}
