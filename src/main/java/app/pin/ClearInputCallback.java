/*
 * Function0 callback that sets a PinFragment's PIN input to the empty string and returns Unit.
 */
package app.pin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputCallback implements Function0 {
    public final PinFragment fragment;

    public ClearInputCallback(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().pinInput.setValue("");
        return Unit.INSTANCE;
    }
}
