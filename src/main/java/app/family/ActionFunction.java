/*
 * Wraps one of two no-argument UI actions, chosen by kind, as a Kotlin Function0, and both return
 * Unit. The owner must be the fragment type that its kind casts to, or invoke throws
 * ClassCastException.
 */
package app.family;

import app.feature.api.ConfirmDispatchAction;
import app.course.TransitionFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public ActionFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pops one back-stack entry from a FamilyUserAddFragment's host. Any other kind
        // asks a TransitionFragment to confirm, with ConfirmDispatchAction(fragment, 2) as the
        // confirm action.
        switch (this.kind) {
        case 0: {
            ((FamilyUserAddFragment) this.owner).requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        default: {
            TransitionFragment transitionFragment = (TransitionFragment) this.owner;
            BaseFragment.showConfirmationDialog(transitionFragment, "Yakin ingin menerima permintaan transfer ini?", null, null, null, null, new ConfirmDispatchAction(transitionFragment, 2), 126);
            return Unit.INSTANCE;
        }
        }
    }
}
