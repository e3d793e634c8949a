/*
 * Finishes the activity hosting the given SmallGroupTransitionFragment when invoked;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.smallgroup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {

    public final SmallGroupTransitionFragment host;

    public FinishActivityAction(SmallGroupTransitionFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
