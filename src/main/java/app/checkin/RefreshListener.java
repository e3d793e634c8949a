package app.checkin;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.U_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.f_2 {
    public final CheckInListFragment owner;

    public RefreshListener(CheckInListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d() {
        CourseViewModel viewModel = (CourseViewModel) this.owner.viewModel.getValue();
        // Each pull launches a new attendance update coroutine, and nothing here cancels an
        // earlier one still running.
        CoroutineBuilders.launch(U_2.a(viewModel), null, new CourseViewModel$updateAttendanceData$1(viewModel, null), 3);
    }
}
