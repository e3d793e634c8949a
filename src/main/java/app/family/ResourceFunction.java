/*
 * Runs one of two unrelated actions chosen by kind. Kind 0 pops one back-stack entry from a
 * FamilyUserAddFragment2 host. Other kinds read R.color.resource_gradient_end through an
 * AssignmentFormFragment's context. The owner must be the type that its kind casts to.
 */
package app.family;

import app.ministry4.AssignmentFormFragment;
import app.ui.BaseFragment;

import id_.norrilor.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns Unit. Other kinds return the colour ContextCompat.getColor gives instead.
 */
public final class ResourceFunction implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public ResourceFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            ((FamilyUserAddFragment2) this.owner).requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        default: {
            // The int colour is autoboxed to Integer to fit Function0's Object return.
            // requireContext throws if the fragment is not attached.
            return androidx.core.content.ContextCompat.getColor(((AssignmentFormFragment) this.owner).requireContext(), R.color.resource_gradient_end);
        }
        }
    }
}
