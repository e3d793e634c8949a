package app.profile2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking it calls goBack on the owner's router and returns Unit; nothing else is done.
 */
public final class ComponentShutdownAction implements Function0 {
    public final AccountInfoFragment owner;

    public ComponentShutdownAction(AccountInfoFragment accountInfoFragment) {
        this.owner = accountInfoFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.getNavigation().getRouter().goBack();
        return Unit.INSTANCE;
    }
}
