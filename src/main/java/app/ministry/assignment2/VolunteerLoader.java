/*
 * Decides where to go next from seat selection and navigates there. When neither showSeating nor
 * hasSeats is set and items is null or empty, it either loads volunteer seats (a volunteerId is
 * set and there are no seat participants yet) or replaces the screen with a registration screen
 * that carries the participants as JSON. In every other case it opens a SeatingFragment with the
 * participant JSON as its arguments.
 */
package app.ministry.assignment2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import com.google.gson.Gson;

import app.ticket.RegistrationType;

import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VolunteerLoader implements Function0 {

    public final boolean showSeating;
    public final boolean hasSeats;
    public final ArrayList items;
    public final SeatSelectionFragment owner;

    public VolunteerLoader(boolean showSeating, boolean hasSeats, ArrayList items, SeatSelectionFragment owner) {
        this.showSeating = showSeating;
        this.hasSeats = hasSeats;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SeatSelectionFragment seatSelectionFragment = this.owner;
        if (!showSeating && !hasSeats) {
            Collection collection = this.items;
            if (collection == null || collection.isEmpty()) {
                // With a volunteer known but no participants built yet, this starts a seat load
                // and returns instead of navigating with an empty list; with no volunteerId,
                // navigation goes ahead even when the list is empty.
                if (seatSelectionFragment.getViewModel().volunteerId != null
                        && seatSelectionFragment.buildSeatParticipants().isEmpty()) {
                    ParticipantViewModel viewModel = seatSelectionFragment.getViewModel();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new LoadVolunteerSeatsCoroutine(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
                // buildSeatParticipants is called again here, so the payload reflects the list as
                // it is at this point.
                SeatsViewModel.VolunteerSeatParticipant payload =
                        new SeatsViewModel.VolunteerSeatParticipant(seatSelectionFragment.buildSeatParticipants());
                // Only two factory arguments are filled: the Gson-encoded participant payload and
                // the view model's participant JSON; every other argument is null.
                RegistrationType registrationType = RegistrationType.ChildRegistrationFactory.create(null, null,
                        null, null,
                        new Gson().toJson(payload), null, null, null, null, null,
                                null, null, null, null, null, null, null,
                        seatSelectionFragment.getViewModel().buildParticipantJson());
                ScreenNavigator.NavigatorDefaults.replaceScreen(seatSelectionFragment.getNavigationController(), registrationType, false, 14);
                return Unit.INSTANCE;
            }
        }
        String str = seatSelectionFragment.getViewModel().buildParticipantJson();
        Bundle bundle = new Bundle();
        // A String is Serializable, so the participant JSON can go into the bundle through
        // putSerializable under volunteerData.
        bundle.putSerializable("volunteerData", str);
        SeatingFragment seatingFragment = new SeatingFragment();
        seatingFragment.setArguments(bundle);
        // Uses the same false and 14 arguments as the registration branch, so both destinations
        // replace the current screen in the same way.
        ScreenNavigator.NavigatorDefaults.replaceScreen(seatSelectionFragment.getNavigationController(), seatingFragment, false, 14);
        return Unit.INSTANCE;
    }
}
