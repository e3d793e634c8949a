/*
 * Function0 callback that pops the host activity's fragment back stack; requireActivity throws
 * IllegalStateException if the fragment is no longer attached.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSessionAction implements Function0 {
    public final CompanionSelectFragment fragment;

    public ResetSessionAction(CompanionSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
