package listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.course3.EventDetailFragment

/**
 * A click on a section header of a screen; kind picks the screen. Kind 1 is the event detail's terms
 * header: it shows or hides the terms text below it.
 */
class FragmentClickListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> {
                val terms = (fragment as EventDetailFragment).binding!!.textTerms
                terms.visibility = if (terms.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
