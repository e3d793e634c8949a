package app.ticket;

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
        Boolean getAll = Boolean.TRUE;
        // seatCode is read through d() and cast to String, so it must hold a String or null.
        SeatingFragment screen = SeatingFragment.SeatingArgsFactory.newInstance(fragment.getViewModel().course, getAll, fragment.getViewModel().registrant, fragment.getViewModel().preform, fragment.getViewModel().scanSource, fragment.getViewModel().seatSelection, (String) fragment.getViewModel().seatCode.d(), fragment.getViewModel().extraParticipants, fragment.getViewModel().companions, fragment.getViewModel().hybridType, fragment.getViewModel().childRegistrationType);
        // The 101 here differs from the 102 that the child-selection callbacks pass.
        screen.P0(101, fragment);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.S0(), screen, false, 14);
        return Unit.INSTANCE;
    }
}
