/*
 * Handles swipe-to-refresh on the participant screen. It sets the view model's family-member,
 * children and participant LiveData to null, then launches FetchCourseStatsCoroutine in the view
 * model's scope.
 */
package app.program;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelectParticipantsFragment fragment;

    public RefreshListener(SelectParticipantsFragment selectParticipantsFragment) {
        this.fragment = selectParticipantsFragment;
    }

    @Override
    public final void onRefresh() {
        SelectParticipantsFragment selectParticipantsFragment = this.fragment;
        EventViewModel viewModel = selectParticipantsFragment.getViewModel();
        // The three values are cleared one after another before the launch, so observers receive
        // null for each before the coroutine starts.
        viewModel.familyMembersLiveData.setValue(null);
        viewModel.childrenLiveData.setValue(null);
        viewModel.participantsLiveData.setValue(null);
        EventViewModel viewModel2 = selectParticipantsFragment.getViewModel();
        // The view model is fetched again here; the coroutine and the scope both use that
        // instance.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel2), null, new FetchCourseStatsCoroutine(viewModel2, null), 3);
    }
}
