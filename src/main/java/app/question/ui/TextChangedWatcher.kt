/*
 * A TextWatcher that sends the full text to the callback after each change and ignores the before
 * and during callbacks.
 */
package app.question.ui

import android.text.Editable
import android.text.TextWatcher
import app.program.StringSendCallbackOne

internal class TextChangedWatcher(
    private val answerUpdated: StringSendCallbackOne
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Sends the whole current text, not just the changed part. A null editable is sent as the
        // string "null".
        answerUpdated(editable.toString())
    }

    override fun beforeTextChanged(
        editable: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
    }

    override fun onTextChanged(
        editable: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
    }
}
