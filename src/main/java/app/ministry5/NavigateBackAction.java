package app.ministry5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for AssistMeFragment2. It only calls I0().getSupportFragmentManager().popBackStack() and returns Unit.
 */
public final class NavigateBackAction implements Function0 {
    public final AssistMeFragment2 fragment;

    public NavigateBackAction(AssistMeFragment2 assistFragment) {
        this.fragment = assistFragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
