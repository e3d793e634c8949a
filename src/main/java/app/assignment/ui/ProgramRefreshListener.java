/*
 * On swipe-to-refresh, reloads assignment detail data. It launches LoadAssignmentsCoroutine in the
 * scope of the fragment's view model, so the work ends when that view model is cleared.
 */
package app.assignment.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;

public final class ProgramRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AssignmentDetailFragment fragment;

    public ProgramRefreshListener(AssignmentDetailFragment assignmentDetailFragment) {
        this.fragment = assignmentDetailFragment;
    }

    @Override
    public final void onRefresh() {
        // Reading the lazy gives the fragment's single view model, creating it on first use.
        AssignmentDetailViewModel viewModel = this.fragment.viewModelLazy.getValue();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadAssignmentsCoroutine(viewModel, null), 3);
    }
}
