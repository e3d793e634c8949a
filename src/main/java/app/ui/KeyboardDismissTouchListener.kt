package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Touch listener that hides the on-screen keyboard and clears any text input focus when
 * the user touches the screen content.
 */
class KeyboardDismissTouchListener(private val activity: BaseActivity) : View.OnTouchListener {

    /**
     * Runs on every touch event, not only ACTION_UP, so the keyboard hides as soon as a gesture
     * starts.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
            if (imm.isActive && activity.currentFocus != null)
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }

        // Focus is cleared even when no keyboard was showing.
        activity.currentFocus?.clearFocus()

        // Returning false leaves the touch unconsumed so child views still get it.
        return false
    }
}
