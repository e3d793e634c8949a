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
    public final Object c() {
        Unit unit = Unit.a;
        SelectParticipantsFragment selectParticipantsFragment = this.host;
        // The value of H() is read once before looping, so U() runs exactly that many times. With
        // zero or less, nothing is popped. Both exits return Unit.
        int i = selectParticipantsFragment.I0().E().H() - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                selectParticipantsFragment.I0().E().U();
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
