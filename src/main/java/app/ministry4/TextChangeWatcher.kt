/*
 * Routes text-change callbacks by selector. Selector 0 passes each in-progress change to the
 * assignment form's search handler. Any other selector sends the finished text to a
 * StringSendCallbackN target. beforeTextChanged does nothing.
 */
package app.ministry4

import android.text.Editable
import android.text.TextWatcher
import app.program.StringSendCallbackN

class TextChangeWatcher(private val target: Any, private val selector: Int) : TextWatcher {

    override fun afterTextChanged(s: Editable?) = when(selector) {
        0 -> Unit
        else -> { (target as StringSendCallbackN).send(s.toString()); Unit }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int) = when(selector) {
        else -> Unit
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int) = when(selector) {
        0 -> (target as AssignmentFormFragment).onSearchTextChanged(s)
        else -> Unit
    }
}
