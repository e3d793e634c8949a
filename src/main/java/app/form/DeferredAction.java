/*
 * Runs one of two fragment actions when invoked, chosen by the kind given at construction. Kind 0
 * leaves the edit-profile screen by popping two back-stack entries, and any other kind selects the
 * "All" label on the support-requests screen. Both paths return Unit.
 */
package app.form;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import support.SupportMyRequestsFragment;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public DeferredAction(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs an EditProfileFragment target. Any other kind casts to SupportMyRequestsFragment, so
        // a mismatched target throws ClassCastException.
        switch(this.kind) {
            case 0:
                EditProfileFragment fragment = (EditProfileFragment) this.target;
                // Called twice, so two back-stack entries are popped rather than one.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            default:
                SupportMyRequestsFragment browserFragment = (SupportMyRequestsFragment) this.target;
                browserFragment.selectLabel("All");
                return Unit.INSTANCE;
        }
    }
}
