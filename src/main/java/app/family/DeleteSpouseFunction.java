/*
 * Runs one of two unrelated actions chosen by kind, and returns Unit. Kind 0 asks an
 * EditFamilyFragment to confirm deleting spouse info, with ReviewSubmitAction(fragment, 0) as the
 * confirm action. Any other kind pops a CatalogFragment host's back stack five times.
 */
package app.family;

import androidx.fragment.app.Fragment;

import app.nextgen.CatalogFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteSpouseFunction implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public DeleteSpouseFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            EditFamilyFragment editFamilyFragment = (EditFamilyFragment) this.owner;
            editFamilyFragment.showConfirmDialog("Delete Spouse Info", "Are you sure you want to delete spouse info?", new ReviewSubmitAction(editFamilyFragment, 0));
            return Unit.INSTANCE;
        }
        default: {
            Fragment fragment = (CatalogFragment) this.owner;
            // Each popBackStack call queues one asynchronous pop, so this unwinds up to five
            // entries. Calls past the bottom of the stack remove nothing.
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        }
    }
}
