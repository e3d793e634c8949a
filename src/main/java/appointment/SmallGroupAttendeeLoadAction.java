/*
 * Callback bound to one SmallGroupAttendee that launches a LoadAttendeeCoroutine on
 * AttendeeListFragment's AttendeeListViewModel, passing that attendee's id, in the view model's
 * viewModelScope.
 */
package appointment;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.SmallGroupAttendee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmallGroupAttendeeLoadAction implements Function0 {
    public final AttendeeListFragment fragment;
    public final SmallGroupAttendee attendee;

    public SmallGroupAttendeeLoadAction(AttendeeListFragment attendeeListFragment, SmallGroupAttendee smallGroupAttendee) {
        this.fragment = attendeeListFragment;
        this.attendee = smallGroupAttendee;
    }

    @Override
    public final Object invoke() {
        AttendeeListViewModel attendeeListViewModel = this.fragment.getViewModel();
        // The id is read when the callback runs, not when it is built, and as an Integer it may be
        // null and is passed on unchanged.
        Integer id = this.attendee.getAttendeeId();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(attendeeListViewModel), null, new LoadAttendeeCoroutine(attendeeListViewModel, id, null), 3);
        return Unit.INSTANCE;
    }
}
