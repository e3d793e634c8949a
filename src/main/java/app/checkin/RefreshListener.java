package app.checkin;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CheckInListFragment owner;

    public RefreshListener(CheckInListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        CourseViewModel viewModel = this.owner.getViewModel();
        // Each pull launches a new load of the course's check-ins, and nothing here cancels an
        // earlier one still running.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new CourseLoadJob(viewModel), 3);
    }
}
