package app.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PIN screen's error action (NavigationEventHandler kind 0): when the server asks for the PIN
 * again, the stale PIN result is cleared before the PIN screen opens, as the screen does when its
 * view is made.
 */
public final class ChallengeInputListener implements Function0<Unit> {
    private final PinFragment fragment;

    public ChallengeInputListener(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getViewModel().getPinResult().setValue(null);
        return Unit.INSTANCE;
    }
}
