package app.ui.events

import app.events.ui.CourseListAdapter
import app.events.ui.EventsFragment
import id_.norrilor.android.data.model.Course

/*
 * The names ViewStateLambda's events branch reads on the events screen: its event list is the
 * screen's recent-events adapter, whose rows are its courses.
 */

val EventsFragment.eventAdapter: CourseListAdapter get() = recentEventAdapter

val CourseListAdapter.items: ArrayList<Course> get() = courses

/** Two placeholder rows while the events load, as the course strip's loading state shows them. */
fun CourseListAdapter.showLoading() {
    courses.clear()
    courses.add(Course(-2, -1))
    courses.add(Course(-2, -1))
    notifyDataSetChanged()
}
