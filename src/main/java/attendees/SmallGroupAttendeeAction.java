/*
 * Callback bound to one SmallGroupAttendee that launches a LoadMembersLambda on
 * NextGenParticipantsFragment's SmallGroupViewModel with that attendee's id;
 * ConfirmDialogClickListener invokes it when its dialog button is pressed.
 */
package attendees;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.SmallGroupAttendee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmallGroupAttendeeAction implements Function0 {
    public final NextGenParticipantsFragment fragment;
    public final SmallGroupAttendee attendee;

    public SmallGroupAttendeeAction(NextGenParticipantsFragment nextGenParticipantsFragment, SmallGroupAttendee smallGroupAttendee) {
        this.fragment = nextGenParticipantsFragment;
        this.attendee = smallGroupAttendee;
    }

    @Override
    public final Object invoke() {
        SmallGroupViewModel smallGroupViewModel = this.fragment.getViewModel();
        // getAttendeeId returns an Integer, so a null id is passed on to LoadMembersLambda as is.
        Integer id = this.attendee.getAttendeeId();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(smallGroupViewModel), null, new LoadMembersLambda(smallGroupViewModel, id, null), 3);
        return Unit.INSTANCE;
    }
}
