/*
 * Reloads the next-gen list page when the user swipes to refresh.
 */
package app.nextgen.ui;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NextGenListFragment owner;

    public DataRefreshListener(NextGenListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        NextGenListViewModel vm = this.owner.getViewModel();
        // Each refresh launches a new NextGenListPageCoroutine in the view model's scope, so it is
        // cancelled when that view model is cleared.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(vm), null, new NextGenListPageCoroutine(vm, null), 3);
    }
}
