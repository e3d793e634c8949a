/*
 * Opens the child selection screen on behalf of a registration fragment when invoked as a Kotlin
 * zero-argument function. It reads the course, profile, external flag, program type and request
 * data from the fragment's view model at call time, packs them into an argument bundle, and
 * replaces the current screen with a ChildSelectionFragment. That fragment targets the
 * registration fragment with request code 102, so its result is delivered back there. The
 * invocation always returns Unit.
 */
package app.ticket;

import checkin.Decision;
import android.os.Bundle;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.ProgramHybridType;
import id_.norrilor.android.data.model.User;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.course.list.ChildSelectionFragment;

public final class ChildRegistrationCallback implements Function0 {
    public final RegistrationType fragment;

    public ChildRegistrationCallback(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RegistrationType fragment = this.fragment;
        Course course = fragment.getViewModel().getCourse();
        // from_ticket_summary is always TRUE on this path.
        Boolean all = Boolean.TRUE;
        // The current LiveData value, which is null if no profile has been posted yet; a null is
        // stored as is.
        User user = fragment.getViewModel().getProfileLiveData().getValue();
        Boolean result = fragment.getViewModel().getFromExternal();
        ProgramHybridType hybridType = fragment.getViewModel().getProgramType();
        RegistrationType.ChildRegistrationType childRegistrationType = fragment.getViewModel().getRequestData();
        Bundle arguments = new Bundle();
        arguments.putParcelable("course", course);
        arguments.putSerializable("from_ticket_summary", all);
        arguments.putParcelable("profile", user);
        // preform and from_scanqr are stored as explicit nulls, so the keys exist in the bundle
        // but hold no value.
        arguments.putParcelableArrayList("preform", null);
        arguments.putSerializable("from_scanqr", null);
        arguments.putSerializable("from_external", result);
        arguments.putParcelable("hybrid_type", hybridType);
        arguments.putSerializable("child_registration_type", childRegistrationType);
        ChildSelectionFragment screen = new ChildSelectionFragment();
        screen.setArguments(arguments);
        // Sets the target fragment so the child screen's result returns to this registration
        // fragment.
        screen.setTargetFragment(fragment, 102);
        // The trailing true and Decision.REPLACE are passed unchanged to the navigator.
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
        return Unit.INSTANCE;
    }
}
