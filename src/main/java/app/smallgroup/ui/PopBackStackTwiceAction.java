/*
 * Pops the activity's fragment back stack twice, dropping up to two screens; requireActivity
 * throws IllegalStateException if the fragment is detached.
 */
package app.smallgroup.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackTwiceAction implements Function0 {

    public final AddMemberFragment fragment;

    public PopBackStackTwiceAction(AddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        // popBackStack is asynchronous, so each call queues one pop; the two pops run in order
        // afterwards.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
