/*
 * Swipe-to-refresh handler that reloads the assignments list from page 1. The target must be an
 * AssignmentsFragment or the cast throws.
 */
package app.assignment.ui;

import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class RefreshRateListener implements SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public RefreshRateListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onRefresh() {
        ((AssignmentsFragment) this.target).getViewModel().loadPage(1);
    }
}
