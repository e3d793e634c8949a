/*
 * Kotlin one-argument callback that serves two fragments, chosen by kind. Kind 0 binds a picked
 * volunteer on a SeatSelectionFragment. Any other kind copies an event filter's code and location
 * selections into the events screen's filter dialog. Both branches return Unit.INSTANCE, as a
 * Unit-returning Kotlin function must.
 */
package app.ministry.assignment2;

import id_.norrilor.android.data.model.FilterEventOption;
import id_.norrilor.android.data.model.FilterOption;
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent;

import app.ui.BaseFragment;
import app.events.ui.EventFilterState;
import app.events.ui.EventsFragment;
import app.eventfilter.EventFilterDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventFilterCallback implements Function1 {
   public final int kind;
   public final BaseFragment fragment;

   public EventFilterCallback(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override  // kotlin.jvm.functions.Function1
   public final Object invoke(Object object) {
      // The kind must match the fragment passed to the constructor: kind 0 casts it to
      // SeatSelectionFragment, and every other value casts it to EventsFragment, so a mismatch
      // throws ClassCastException.
      switch(this.kind) {
         case 0:
            ParticipantDataVolunteerWithEvent participantDataVolunteerWithEvent = (ParticipantDataVolunteerWithEvent)object;
            // A null selection is ignored and nothing is bound.
            if(participantDataVolunteerWithEvent != null) {
               SeatSelectionFragment seatSelectionFragment = (SeatSelectionFragment)this.fragment;
               seatSelectionFragment.bindUser(seatSelectionFragment.getViewModel().getAssignmentUser(), participantDataVolunteerWithEvent);
            }

            return Unit.INSTANCE;
         default:
            EventFilterState.EventFilter eventFilter = (EventFilterState.EventFilter)object;
            EventFilterDialogFragment eventFilterDialogFragment = ((EventsFragment)this.fragment).stateHolder.getValue();
            FilterEventOption filterEventOption = eventFilter.selectedCode;
            String name = null;
            // Either selection may be absent, and its name then stays null for the lookup below.
            // Example: a filter with a code named "Youth" and no location looks up "Youth" for the
            // event option and null for the location.
            String name2 = filterEventOption == null ? null : filterEventOption.getName();
            FilterOption filterOption = eventFilter.selectedLocation;
            if(filterOption != null) {
               name = filterOption.getName();
            }

            // The objects returned by findEventOptionByName and findFilterOptionByName are stored,
            // not the filter's own option objects.
            eventFilterDialogFragment.selectedEventOptionData.setValue(eventFilterDialogFragment.findEventOptionByName(name2));
            eventFilterDialogFragment.selectedFilterOptionData.setValue(eventFilterDialogFragment.findFilterOptionByName(name));
            return Unit.INSTANCE;
      }
   }
}
