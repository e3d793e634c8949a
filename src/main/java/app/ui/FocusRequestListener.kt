package app.ui

import android.view.View

/** Runs the given action when the field gains focus. */
class FocusRequestListener(private val action: (() -> Unit)?) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) action?.invoke()
    }
}
