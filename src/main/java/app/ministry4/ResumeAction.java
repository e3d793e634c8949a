/*
 * Callback that pops the host activity's fragment back stack. Kind 0 expects a
 * MinistryReplacementFragment owner and any other kind expects a ParticipantTransferFragment, so a
 * mismatched owner throws ClassCastException.
 */
package app.ministry4;

import app.course.ParticipantTransferFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeAction implements Function0<Unit> {
    public final BaseFragment owner;
    public final int kind;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                final MinistryReplacementFragment fragment = (MinistryReplacementFragment) this.owner;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the callback runs.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                final ParticipantTransferFragment fragment2 = (ParticipantTransferFragment) this.owner;
                fragment2.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
        }
    }

    public ResumeAction(final BaseFragment owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
