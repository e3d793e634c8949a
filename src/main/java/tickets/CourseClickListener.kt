package tickets

import android.view.View
import app.ticket.TicketListFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A click on a course's ticket row; kind 1 is the row of a course holding several tickets ("3
 * Tickets"): it opens the user's ticket list.
 */
class CourseClickListener(val kind: Int, val course: Course, val fragment: BaseFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, TicketListFragment(), false, 14)
    }
}
