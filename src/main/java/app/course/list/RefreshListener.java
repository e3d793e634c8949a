/*
 * Swipe-to-refresh handler that makes the CourseListFragment's view model reload from page 1.
 */
package app.course.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseListFragment fragment;

    public RefreshListener(CourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().loadPage(1);
    }
}
