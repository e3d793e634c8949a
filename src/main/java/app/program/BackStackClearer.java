package app.program;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackStackClearer implements Function0 {
    public final Fragment host;

    public BackStackClearer(Fragment questionFormFragment) {
        this.host = questionFormFragment;
    }

    // Pops every entry from the activity's fragment back stack.
    @Override
    public final Object invoke() {
        Fragment questionFormFragment = this.host;
        // The back-stack count is read once before looping, so popBackStack() runs exactly that many times. With
        // zero or less, nothing is popped.
        int i = questionFormFragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                questionFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
        return Unit.INSTANCE;
    }
}
