/*
 * Pops the host activity's fragment back stack once for each entry counted before the loop, then
 * returns Unit.
 */
package app.program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAllDialogsAction implements Function0 {
    public final ChildSelectFragment owner;

    public DismissAllDialogsAction(ChildSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // With three entries max is 2 and the loop pops three times (i2 = 0, 1, 2); with an empty
        // stack max is -1 and nothing is popped.
        int max = owner.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 1;
        if (max >= 0) {
            int i2 = 0;
            while (true) {
                owner.requireActivity().getSupportFragmentManager().popBackStack();
                if (i2 == max) {
                    break;
                }
                i2++;
            }
        }
        return Unit.INSTANCE;
    }
}
