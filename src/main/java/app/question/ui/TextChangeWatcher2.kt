/*
 * Same adapter as TextChangeWatcher, but it reports the final text after each edit to a
 * StringSendCallbackL.
 */
package app.question.ui

import android.text.Editable
import android.text.TextWatcher
import app.program.StringSendCallbackL

class TextChangeWatcher2(
    private val listener: StringSendCallbackL
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The whole current text is sent on every change. A null Editable becomes the string "null".
     */
    override fun afterTextChanged(s: Editable?) {
        listener.invoke(s.toString())
    }
}
