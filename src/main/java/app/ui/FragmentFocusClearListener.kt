/*
 * When a touch ends, hides the soft keyboard for the activity's focused view and clears that
 * focus. It returns false, so the touched view still handles the event.
 */
package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class FragmentFocusClearListener(private val fragment: BaseFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Acting only on ACTION_UP runs this once per gesture. requireActivity throws if the
        // fragment is no longer attached.
        if (event.action == MotionEvent.ACTION_UP) {
            (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
                if (imm.isActive && fragment.requireActivity().currentFocus != null)
                    imm.hideSoftInputFromWindow(fragment.requireActivity().currentFocus!!.windowToken, 0)
            }

            fragment.activity?.currentFocus?.clearFocus()
        }

        return false
    }
}
