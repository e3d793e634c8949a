/*
 * Reloads data on swipe-to-refresh by launching an AddressLoadLambda coroutine in the view-model
 * scope of the fragment's current view model.
 */
package app.program;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserConfirmationFragment fragment;

    public FragmentRefreshListener(UserConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProgramViewModel vm = fragment.getViewModel();
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(vm), null, new AddressLoadLambda(vm, null), 3);
    }
}
