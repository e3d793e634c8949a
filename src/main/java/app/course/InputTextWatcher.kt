/*
 * Passes the whole current text of an input field to the listener's counter update on each change;
 * the before and after callbacks do nothing.
 */
package app.course

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val listener: TaskResponseView): TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        listener.updateCounter(text)
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
