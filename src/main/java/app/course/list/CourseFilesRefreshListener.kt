package app.course.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The files screen's pull to refresh: loads the course (and with it its ticket's files) again. */
class CourseFilesRefreshListener(private val fragment: CourseFilesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.courseViewModel.load()
    }
}
