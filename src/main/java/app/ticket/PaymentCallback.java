/*
 * Opens the seating screen for the course being registered when invoked as a zero-argument
 * function. All seating arguments are read from the registration fragment's view model at call
 * time and handed to the SeatingFragment factory. The new screen replaces the current one and
 * reports back to the registration fragment with request code 101.
 */
package app.ticket;

import checkin.Decision;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import id_.norrilor.android.feature.common.ScreenNavigator;
import seating.ui.SeatingFragment;

public final class PaymentCallback implements Function0 {
    public final RegistrationType fragment;

    public PaymentCallback(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RegistrationType fragment = this.fragment;
        // Always TRUE; passed as the factory's second argument right after the course.
        Boolean getAll = Boolean.TRUE;
        // The family selection is read as the JSON string it is stored as.
        SeatingFragment screen = SeatingFragment.SeatingArgsFactory.INSTANCE.newInstance(fragment.getViewModel().getCourse(), getAll, fragment.getViewModel().getPreform(), fragment.getViewModel().getSelectedId(), fragment.getViewModel().getCoupleLink(), fragment.getViewModel().getCouple2Relation(), fragment.getViewModel().getFamilyJson().getValue(), fragment.getViewModel().getExtraParticipants(), fragment.getViewModel().getFromExternal(), fragment.getViewModel().getProgramType(), fragment.getViewModel().getRequestData());
        // The seating result returns to this fragment under request code 101.
        screen.setTargetFragment(fragment, 101);
        fragment.getNavigationController().replaceScreen(screen, true, Decision.REPLACE, null);
        return Unit.INSTANCE;
    }
}
