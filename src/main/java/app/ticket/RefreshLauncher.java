package app.ticket;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshLauncher implements SwipeRefreshLayout.OnRefreshListener {
    public final CompanionSelectFragment fragment;

    public RefreshLauncher(CompanionSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProgramTicketViewModel viewModel = fragment.getViewModel();
        V3.B0_2.c(ViewModelKt.getViewModelScope(viewModel), null, new LoadMealsCoroutine(viewModel, null), 3);
    }
}
