package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackStackClearer2 implements Function0 {
    public final SelectParticipantsFragment host;

    public BackStackClearer2(SelectParticipantsFragment selectParticipantsFragment) {
        this.host = selectParticipantsFragment;
    }

    // Pops every entry from the activity's fragment back stack.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SelectParticipantsFragment selectParticipantsFragment = this.host;
        // The back-stack count is read once before looping, so popBackStack() runs exactly that many times. With
        // zero or less, nothing is popped. Both exits return Unit.
        int i = selectParticipantsFragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                selectParticipantsFragment.requireActivity().getSupportFragmentManager().popBackStack();
                if (i2 != i) {
                    i2++;
                } else {
                    return unit;
                }
            }
        } else {
            return unit;
        }
    }
}
