/*
 * Turns an integer code into one of three fragment actions, run when the object is invoked as a
 * no-argument function that returns Unit. Code 0 pops the back stack of a ProfilePictureFragment's
 * activity. Code 1 starts a PositionSaveJob in the AddMemberFragment view model's scope. Any other
 * code pops a FamilyCompanionFragment's back stack.
 */
package app.profile2;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ministry3.AddMemberFragment;
import app.ministry3.AddMemberViewModel;
import app.ministry3.PositionSaveJob;
import app.ticket.FamilyCompanionFragment;
import app.ui.BaseFragment;

public final class ActionRunner implements Function0 {
    /**
     * The owner must be the fragment class that this code's branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int action;
    public final BaseFragment owner;

    public ActionRunner(BaseFragment baseFragment, int i) {
        this.action = i;
        this.owner = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((ProfilePictureFragment) this.owner).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 1:
                AddMemberViewModel viewModel = ((AddMemberFragment) this.owner).getViewModel();
                // The job runs in viewModelScope, so its lifetime follows the view model rather
                // than the fragment.
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new PositionSaveJob(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                ((FamilyCompanionFragment) this.owner).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
