/*
 * Pops fragment back stack entries when invoked, and kind chooses how far. Kind 0 pops one entry
 * through a ticket content fragment. Any other kind treats the fragment as a question form and
 * pops every entry but one.
 */
package app.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.program.QuestionFormFragment;
import app.ui.BaseFragment;

public final class BackStackPopper implements Function0 {
    /**
     * Also fixes which fragment subclass the fragment field must be; a mismatch throws
     * ClassCastException in invoke.
     */
    public final int kind;
    public final BaseFragment fragment;

    public BackStackPopper(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((ProgramTicketContentFragment)fragment).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            default:
                QuestionFormFragment fragment1 = (QuestionFormFragment)fragment;
                // The count is read once up front because popBackStack only enqueues the pop. With
                // 4 entries, lastIndex is 2 and the post-increment loop pops 3 times, leaving 1
                // entry. With fewer than 2 entries nothing is popped.
                int lastIndex = fragment1.requireActivity().getSupportFragmentManager().getBackStackEntryCount() - 2;
                if (lastIndex >= 0) {
                    int popped = 0;
                    do {
                        fragment1.requireActivity().getSupportFragmentManager().popBackStack();
                    } while (popped++ != lastIndex);
                }

                return Unit.INSTANCE;
        }
    }

}
