package app.login

import android.view.View

/**
 * Runs the action when the field gains focus; losing focus changes nothing.
 */
class FocusClearListener(val action: () -> Any?) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            action()
        }
    }
}
