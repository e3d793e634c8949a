/*
 * Switches a password field between masked and plain text when a touch lands in the area that
 * isClearButtonTouched checks, and consumes that touch. All other touches go to the field's
 * onTouchEvent.
 */
package app.form2

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import id_.norrilor.android.feature.common.form.TextFormField

internal class PasswordToggleListener(private val textField: TextFormField) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val consumed: Boolean
        if (textField.isClearButtonTouched(event)) {
            // The body's selected state serves as the "shown" flag. Selected means plain text, so
            // a touch while selected masks the text again.
            if (textField.binding.fieldBody.isSelected) {
                textField.binding.fieldBody.isSelected = false
                textField.binding.fieldBody.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                textField.binding.fieldBody.isSelected = true
                textField.binding.fieldBody.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the switch.
            textField.binding.fieldBody.setSelection(textField.binding.fieldBody.length())
            consumed = true
        } else {
            consumed = textField.onTouchEvent(event)
        }
        return consumed
    }
}
