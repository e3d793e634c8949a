/*
 * Callback that clears the login view model's message result to an empty string and returns Unit
 * for Kotlin function callers.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
    public final LoginFragment fragment;

    public ClearInputAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().messageResult.setValue("");
        return Unit.INSTANCE;
    }
}
