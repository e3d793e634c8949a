package app.family;

import app.ministry4.AssignmentFormFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns Unit. Other kinds return the value of H.a_2.b instead.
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
            return H.a_2.b(((AssignmentFormFragment) this.owner).requireContext(), 2131099685);
        }
        }
    }
}
