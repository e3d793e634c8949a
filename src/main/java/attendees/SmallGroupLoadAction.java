/*
 * Callback that SmallGroupEventHandler hands to its success dialog; when invoked it takes
 * NextGenParticipantsFragment's SmallGroupViewModel and launches the load in that view model's
 * viewModelScope, so clearing the view model cancels it.
 */
package attendees;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts LoadAttendeesLambda through CoroutineBuilders.launch.
 */
public final class SmallGroupLoadAction implements Function0 {
    public final NextGenParticipantsFragment fragment;

    public SmallGroupLoadAction(NextGenParticipantsFragment nextGenParticipantsFragment) {
        this.fragment = nextGenParticipantsFragment;
    }

    @Override
    public final Object invoke() {
        SmallGroupViewModel smallGroupViewModel = this.fragment.getViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(smallGroupViewModel), null, new LoadAttendeesLambda(smallGroupViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
