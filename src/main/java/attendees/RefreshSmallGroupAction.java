/*
 * Callback for ParticipantsFragment that pops the top entry of the host activity's fragment back
 * stack; requireActivity throws IllegalStateException when the fragment is detached.
 */
package attendees;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshSmallGroupAction implements Function0 {
    public final ParticipantsFragment fragment;

    public RefreshSmallGroupAction(ParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
