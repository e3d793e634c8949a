package app.ministry.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard and clears the current focus on touch
 */
class HideKeyboardOnTouchListener(private val fragment: PrayerPraiseFragment) : View.OnTouchListener {
    /**
     * Hides the soft keyboard and drops focus on every touch. It still returns false, so the
     * touched view handles the event as usual.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val activity = fragment.requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        
        // The keyboard is hidden through the focused view's window token, so nothing is hidden
        // when no view has focus.
        if (imm.isActive && activity.currentFocus != null) {
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
        
        // Clear focus when touching outside
        fragment.requireActivity().currentFocus?.let {
            it.clearFocus()
        }
        
        // Return false to allow other touch events to be processed
        return false
    }
}
