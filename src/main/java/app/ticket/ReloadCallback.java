/*
 * When invoked, reloads the registration fragment and returns Unit.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadCallback implements Function0 {
    public final RegistrationType fragment;

    public ReloadCallback(RegistrationType fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.reload();
        return Unit.INSTANCE;
    }
}
