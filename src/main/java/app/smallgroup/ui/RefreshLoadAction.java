/*
 * Handles swipe-to-refresh by starting LoadMemberAction on the host's group view model. onRefresh
 * returns immediately, and the loading runs in a coroutine.
 */
package app.smallgroup.ui;

import app.coroutines.CoroutineBuilders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLoadAction implements SwipeRefreshLayout.OnRefreshListener {

    public final SmallGroupTransitionFragment host;

    public RefreshLoadAction(SmallGroupTransitionFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        // The job belongs to the view model's scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view is destroyed.
        MemberFormViewModel viewModel = host.getGroupViewModel();
        // Reloads the data in the view model's coroutine scope.
        CoroutineBuilders.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                null,
                new LoadMemberAction(viewModel, null),
                3);
    }
}
