package actions

import android.view.View
import androidx.fragment.app.Fragment
import app.course3.EventDetailFragment
import appointment.MultiClickListener

/**
 * The action button of a screen; kind picks the screen. Kind 2 is the event detail's action button:
 * it registers for the event shown, as its Get Ticket button does (a waiting-list event asks first).
 */
class FragmentActionListener(val kind: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> {
                val f = fragment as EventDetailFragment
                MultiClickListener(1, f.viewModel.course ?: return, f).onClick(view)
            }
        }
    }
}
