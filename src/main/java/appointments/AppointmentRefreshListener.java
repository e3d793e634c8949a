/*
 * Swipe-to-refresh listener that asks the fragment's view model to reload appointments on each
 * pull, looking up the view model at refresh time.
 */
package appointments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AppointmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppointmentListFragment fragment;

    public AppointmentRefreshListener(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().loadAppointments();
    }
}
