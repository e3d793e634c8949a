/*
 * Swipe-to-refresh handler that asks the NewsListFragment's view model to reload through the
 * static NewsViewModel.refresh call.
 */
package app.injection;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsListFragment owner;

    public RefreshListener(NewsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        NewsViewModel.refresh(owner.getViewModel());
    }
}
