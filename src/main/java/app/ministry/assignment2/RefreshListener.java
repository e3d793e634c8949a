/*
 * Swipe-to-refresh handler for SeatSelectionFragment. It clears the view model's family members,
 * family children and volunteer event sources, then reloads. A volunteerId that is neither null
 * nor 0 reloads by id; otherwise the list is reloaded.
 */
package app.ministry.assignment2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SeatSelectionFragment owner;

    public RefreshListener(SeatSelectionFragment seatSelectionFragment) {
        this.owner = seatSelectionFragment;
    }

    @Override
    public final void onRefresh() {
        SeatSelectionFragment seatSelectionFragment = this.owner;
        ParticipantViewModel viewModel = seatSelectionFragment.getViewModel();
        viewModel.familyMembersSource.setValue(null);
        viewModel.familyChildrenSource.setValue(null);
        viewModel.volunteerEventSource.setValue(null);

        if (seatSelectionFragment.getViewModel().volunteerId != null) {
            Integer num = seatSelectionFragment.getViewModel().volunteerId;
            // num is already known to be non-null here, so this test reduces to num != 0; for
            // example, volunteerId 7 loads by id, while 0 falls through to the list load.
            if (num == null || num.intValue() != 0) {
                ParticipantViewModel viewModel2 = seatSelectionFragment.getViewModel();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), null,
                        new LoadByIdCoroutine(viewModel2, null), 3);
                // Returns early so that only one of the two loads runs per refresh.
                return;
            }
        }
        ParticipantViewModel viewModel3 = seatSelectionFragment.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel3), null,
                new LoadListCoroutine(viewModel3, null), 3);
    }
}
