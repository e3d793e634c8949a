/*
 * On swipe refresh, reloads events for the view model's requestId.
 */
package app.course3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventDetailFragment fragment;

    public FragmentRefreshListener(EventDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        EventDetailFragment fragment = this.fragment;
        TransitionViewModel viewModel = fragment.getViewModel();
        Integer requestId = fragment.getViewModel().requestId;
        // A null requestId is sent as -1; a requestId of 12 reloads events for 12.
        int id = requestId != null ? requestId : -1;
        viewModel.loadEvents(id);
    }
}
