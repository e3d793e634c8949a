/*
 * Chooses one of two refresh actions on the target fragment by kind. Kind 0 reloads a
 * RegistrationType; every other value refreshes an ApprovalFragment's view model.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.program.ApprovalFragment;
import app.ui.BaseFragment;

public final class DispatchCallback implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public DispatchCallback(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's runtime class must match kind, otherwise the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((RegistrationType) target).reload();
                break;
            default:
                ((ApprovalFragment) target).getViewModel().refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
