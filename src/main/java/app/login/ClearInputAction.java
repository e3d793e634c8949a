package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
    public final FormHost2 fragment;

    public ClearInputAction(FormHost2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Clears the field to an empty string rather than null.
        this.fragment.getViewModel().input.k("");
        return Unit.INSTANCE;
    }
}
