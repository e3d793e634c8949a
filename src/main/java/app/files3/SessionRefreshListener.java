/*
 * Swipe-to-refresh handler for FilesFragment. It reads the member role id from the fragment
 * arguments, sets the repository view model's loading flag, then launches RefreshCoroutine with
 * that role id in the view model's scope.
 */
package app.files3;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;

public final class SessionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FilesFragment fragment;

    public SessionRefreshListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void onRefresh() {
        FilesFragment fragment = this.fragment;
        BaseBundle arguments = fragment.getArguments();
        // With no arguments bundle the id is -1. A bundle that lacks the key yields getInt's
        // default of 0 instead.
        int roleId = arguments != null ? arguments.getInt("intent_next_gen_member_role_id") : -1;
        RepositoryViewModel viewModel = fragment.getRepositoryViewModel();
        // Loading is set to true on the calling thread before the coroutine is launched, so
        // observers see it before any refresh work runs.
        viewModel.getLoading().setValue(Boolean.TRUE);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new RefreshCoroutine(viewModel, roleId, null), 3);
    }
}
