/*
 * Function0 callback that pops the back stack of AssistMeMinistriesFragment's activity when
 * invoked.
 */
package app.ministry5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action for AssistMeMinistriesFragment. It only calls I0().getSupportFragmentManager().popBackStack() and returns Unit.
 */
public final class NavigateBackAction implements Function0 {
    public final AssistMeMinistriesFragment fragment;

    public NavigateBackAction(AssistMeMinistriesFragment assistFragment) {
        this.fragment = assistFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
