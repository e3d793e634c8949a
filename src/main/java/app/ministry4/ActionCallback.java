/*
 * Function0 callback whose behavior is picked by kind: kind 0 pops the host activity's fragment
 * back stack for an AssignmentFormFragment owner, and any other kind asks a MinistryFragment
 * owner's view model to refresh.
 */
package app.ministry4;

import app.fragments.ministry.MinistryFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0<Unit> {
    public final BaseFragment owner;
    public final int kind;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // The owner must be the fragment class that matches its kind, or this cast throws
                // ClassCastException when the callback runs.
                final AssignmentFormFragment fragment = (AssignmentFormFragment) this.owner;
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                final MinistryFragment fragment2 = (MinistryFragment) this.owner;
                fragment2.getViewModel().refresh();
                return Unit.INSTANCE;
            }
        }
    }

    public ActionCallback(final BaseFragment owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
