/*
 * When invoked, removes two entries from the host activity's fragment back stack.
 */
package app.smallgroup5;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
    public final RoleSelectFragment fragment;

    public PopBackStackAction(RoleSelectFragment roleSelectFragment) {
        this.fragment = roleSelectFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // Each popBackStack call queues its own pop, so the two calls remove two entries.
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
