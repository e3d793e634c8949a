/*
 * Hides the soft keyboard as soon as the user starts dragging the list, and leaves settling and
 * idle scroll states alone.
 */
package app.smallgroup2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.enrollment.SmallGroupListFragment

class HideKeyboardOnScroll(private val fragment: SmallGroupListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            val activity = fragment.activity as AppCompatActivity
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Needs both an active input method and a focused view, because the focused view's
            // window token identifies the window to hide the keyboard from.
            if (imm.isActive && activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            }
        }
    }
}
