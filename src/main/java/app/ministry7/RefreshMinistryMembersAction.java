/*
 * Invoke pops the top entry off the hosting activity's support fragment back stack and returns
 * Unit; requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.ministry7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshMinistryMembersAction implements Function0 {

    public final VolunteerFragment fragment;

    public RefreshMinistryMembersAction(VolunteerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
