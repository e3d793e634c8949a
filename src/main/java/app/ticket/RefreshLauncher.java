/*
 * Swipe-to-refresh listener that, on each pull, launches LoadMealsCoroutine in the
 * ProgramTicketViewModel's viewModelScope, so the load is cancelled if that view model is cleared.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLauncher implements SwipeRefreshLayout.OnRefreshListener {
    public final CompanionSelectFragment fragment;

    public RefreshLauncher(CompanionSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProgramTicketViewModel viewModel = fragment.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadMealsCoroutine(viewModel, null), 3);
    }
}
