package app.profile2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking it pops the back stack of the owner's activity and returns Unit; nothing else is done.
 */
public final class ComponentShutdownAction implements Function0 {
    public final AccountInfoFragment owner;

    public ComponentShutdownAction(AccountInfoFragment accountInfoFragment) {
        this.owner = accountInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
