package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class ActivityFocusClearListener(private val fragment: BaseFragment) : View.OnTouchListener {

    /**
     * Runs on every touch event, not just ACTION_UP.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A detached fragment has no activity, so the whole step is skipped.
        fragment.activity?.let { activity ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
                if (imm.isActive && activity.currentFocus != null)
                    imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }

            activity.currentFocus?.clearFocus()
        }

        // The event is never consumed.
        return false
    }
}
