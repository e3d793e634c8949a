/*
 * Adapts the TextWatcher interface to a single string callback and reports only the final text
 * after each edit.
 */
package app.question.ui

import android.text.Editable
import android.text.TextWatcher
import app.program.StringSendCallbackO

class TextChangeWatcher(
    private val listener: StringSendCallbackO
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The whole current text is sent on every change, not the changed part. A null Editable is
     * sent as the string "null".
     */
    override fun afterTextChanged(s: Editable?) {
        listener.invoke(s.toString())
    }
}
