/*
 * Empties the field's body when a touch lands on its clear button, but only while that button is
 * shown. That touch is consumed either way, and all other touches go to the field's own
 * onTouchEvent.
 */
package app.form2

import android.view.MotionEvent
import android.view.View
import id_.norrilor.android.feature.common.form.TextFormField

internal class ClearTextListener(private val textField: TextFormField) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val consumed: Boolean
        if (textField.isClearButtonTouched(event)) {
            if (textField.clearButtonVisible) textField.binding.fieldBody.setText(null)
            consumed = true
        } else {
            consumed = textField.onTouchEvent(event)
        }
        return consumed
    }
}
