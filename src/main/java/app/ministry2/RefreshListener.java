/*
 * Swipe-to-refresh reloads the assignment dates through the fragment's view model, which is the
 * same call RetryAction makes.
 */
package app.ministry2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MinistryAssignmentFragment fragment;

    public RefreshListener(MinistryAssignmentFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getAssignmentViewModel().loadDates();
    }
}
