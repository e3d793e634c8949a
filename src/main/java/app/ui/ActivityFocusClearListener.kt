package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

class ActivityFocusClearListener(fragment: BaseFragment) : View.OnTouchListener {
    // Held weakly: the activity's root view keeps this listener after the fragment is destroyed,
    // until the next screen sets its own, and must not keep the destroyed fragment alive.
    private val fragment = WeakReference(fragment)

    /**
     * Runs on every touch event, not just ACTION_UP.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A detached or collected fragment has no activity, so the whole step is skipped.
        fragment.get()?.activity?.let { activity ->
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
