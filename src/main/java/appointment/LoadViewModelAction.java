/*
 * Callback that takes AttendeeListFragment's view model and starts a LoadAttendeesCoroutine for it
 * through CoroutineBuilders.launch in that view model's viewModelScope.
 */
package appointment;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadViewModelAction implements Function0 {
    public final AttendeeListFragment fragment;

    public LoadViewModelAction(AttendeeListFragment attendeeListFragment) {
        this.fragment = attendeeListFragment;
    }

    @Override
    public final Object invoke() {
        AttendeeListViewModel attendeeListViewModel = this.fragment.getViewModel();
        // Because the scope comes from the view model, clearing the view model cancels that scope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(attendeeListViewModel), null, new LoadAttendeesCoroutine(attendeeListViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
