/*
 * Hides the soft keyboard once the user starts dragging the list this listener is attached to.
 */
package app.files.vm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.InputMethodManager

class KeyboardHidingScrollListener(private val fragment: FilterFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The cast has no null check, so the fragment must be attached to an AppCompatActivity
            // when a drag starts.
            val activity = fragment.activity as AppCompatActivity
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Acts only when some view holds focus, because the window token comes from that view.
            if (inputMethodManager.isActive && activity.currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            }
        }
    }
}
