/*
 * Opens the child selection step of registration, carrying any extra participants, when invoked as
 * a zero-argument function. It reads the course, profile, extra participants, external flag,
 * program type and request data from the registration fragment's view model at call time. These
 * are packed into an argument bundle for a new ChildSelectFragment, which replaces the current
 * screen. The fragment is made its target with request code 102, so the chosen children come back
 * to it. The invocation returns Unit.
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

public final class ParticipantCallback implements Function0 {
    public final RegistrationType fragment;

    public ParticipantCallback(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RegistrationType fragment = this.fragment;
        Course course = fragment.getViewModel().getCourse();
        // from_ticket_summary is always TRUE here, marking the call as coming from the ticket
        // summary.
        Boolean getAll = Boolean.TRUE;
        // The LiveData's current value; if no profile has been loaded it is null and stored as
        // null.
        User user = fragment.getViewModel().getProfileLiveData().getValue();
        // Passed as is; a null list is stored under the key as null.
        ArrayList<Participant> participants = fragment.getViewModel().getExtraParticipants();
        Boolean external = fragment.getViewModel().getFromExternal();
        ProgramHybridType hybridType = fragment.getViewModel().getProgramType();
        RegistrationType.ChildRegistrationType registrationType = fragment.getViewModel().getRequestData();
        Bundle arguments = new Bundle();
        arguments.putParcelable("course", course);
        arguments.putSerializable("from_ticket_summary", getAll);
        arguments.putParcelable("profile", user);
        // preform, from_scanqr and select_seat are written as explicit nulls so their keys exist
        // but hold no value.
        arguments.putParcelableArrayList("preform", null);
        arguments.putParcelableArrayList("extra_participants", participants);
        arguments.putSerializable("from_scanqr", null);
        arguments.putSerializable("from_external", external);
        arguments.putSerializable("select_seat", null);
        arguments.putParcelable("hybrid_type", hybridType);
        arguments.putSerializable("child_registration_type", registrationType);
        ChildSelectFragment screen = new ChildSelectFragment();
        screen.setArguments(arguments);
        // Ties the result to this registration fragment under request code 102.
        screen.setTargetFragment(fragment, 102);
        // The true flag and Decision.REPLACE go unchanged to the navigation controller.
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
        return Unit.INSTANCE;
    }
}
