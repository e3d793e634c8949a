/*
 * Moves registration on to child selection when invoked as a Kotlin zero-argument function, and
 * carries the view model's extra participants forward. Course, profile, participants, external
 * flag, program type and request data are read from the registration fragment's view model when
 * the callback runs, not when it is built. They go into an argument bundle for a
 * ChildSelectFragment, which replaces the current screen and reports back to the registration
 * fragment under request code 102.
 */
package app.ticket;

import checkin.Decision;
import android.os.Bundle;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.ProgramHybridType;
import id_.norrilor.android.data.model.User;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.program.ChildSelectFragment;
import app.program.Participant;

public final class PassengerCallback implements Function0 {
    public final RegistrationType fragment;

    public PassengerCallback(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RegistrationType fragment = this.fragment;
        Course course = fragment.getViewModel().getCourse();
        // Always TRUE, so the next screen treats the flow as started from the ticket summary.
        Boolean getAll = Boolean.TRUE;
        // Reads the LiveData value at this moment; it can be null before a profile is posted.
        User user = fragment.getViewModel().getProfileLiveData().getValue();
        // May be null; putParcelableArrayList stores the null under the key.
        ArrayList<Participant> participants = fragment.getViewModel().getExtraParticipants();
        Boolean external = fragment.getViewModel().getFromExternal();
        ProgramHybridType hybridType = fragment.getViewModel().getProgramType();
        RegistrationType.ChildRegistrationType registrationType = fragment.getViewModel().getRequestData();
        Bundle arguments = new Bundle();
        arguments.putParcelable("course", course);
        arguments.putSerializable("from_ticket_summary", getAll);
        arguments.putParcelable("profile", user);
        // preform, from_scanqr and select_seat are set to null explicitly, so the keys exist in
        // the bundle with no value.
        arguments.putParcelableArrayList("preform", null);
        arguments.putParcelableArrayList("extra_participants", participants);
        arguments.putSerializable("from_scanqr", null);
        arguments.putSerializable("from_external", external);
        arguments.putSerializable("select_seat", null);
        arguments.putParcelable("hybrid_type", hybridType);
        arguments.putSerializable("child_registration_type", registrationType);
        ChildSelectFragment screen = new ChildSelectFragment();
        screen.setArguments(arguments);
        // The result of the child screen goes to this fragment's onActivityResult with request
        // code 102.
        screen.setTargetFragment(fragment, 102);
        // Replacement uses the fragment's navigation controller with the flag and decision passed
        // as shown.
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
        return Unit.INSTANCE;
    }
}
