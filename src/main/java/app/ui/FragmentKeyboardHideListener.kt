package app.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Touch listener that hides the on-screen keyboard and clears any focused input
 * when a touch on the view ends.
 */
class FragmentKeyboardHideListener(private val fragment: BaseFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the end of a gesture counts, so a touch that starts a scroll does not hide the
        // keyboard early.
        if (event.action == MotionEvent.ACTION_UP) {
            (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
                if (imm.isActive && fragment.requireActivity().currentFocus != null)
                    imm.hideSoftInputFromWindow(fragment.requireActivity().currentFocus!!.windowToken, 0)
            }

            // Uses the nullable activity here, so a missing activity skips the clear instead of
            // throwing.
            fragment.activity?.currentFocus?.clearFocus()
        }

        // Touch is not consumed.
        return false
    }
}
