package app.ministry5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for AssistMeFragment2. It only calls I0().E().U() and returns Unit.
 */
public final class NavigateBackAction implements Function0 {
    public final AssistMeFragment2 fragment;

    public NavigateBackAction(AssistMeFragment2 assistFragment) {
        this.fragment = assistFragment;
    }

    @Override
    public final Object c() {
        fragment.I0().E().U();
        return Unit.a;
    }
}
