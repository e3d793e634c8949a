/*
 * Pops the host activity's fragment back stack by one entry; requireActivity throws
 * IllegalStateException if the host is detached.
 */
package app.smallgroup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackRetryAction implements Function0 {

    public final MemberProfileFragment host;

    public PopBackStackRetryAction(MemberProfileFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
