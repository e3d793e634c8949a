/*
 * Provides no-argument callbacks that act on a fragment according to an action code. Code 0 checks
 * the selected positions and starts a load in the candidate view model; codes 1 and 2 start invite
 * loads in two other view models; any other code pops the back stack. Every branch returns Unit,
 * and a fragment of the wrong type for its code fails with ClassCastException when invoked.
 */
package app.applicants;

import app.coroutines.CoroutineBuilders;
import app.feature.api.LoadInvitesJob;
import app.feature.api.NextGenInviteFragment;
import app.feature.api.NextGenViewModel;
import app.course.TransitionFragment;
import app.smallgroup2.GroupViewModel;
import app.smallgroup2.LoadInvitesCoroutine;
import app.smallgroup2.SmallGroupInviteFragment;
import app.ui.BaseFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmActionRunnable implements Function0 {
    /**
     * Only 0, 1 and 2 have their own branches; any other value pops the back stack.
     */
    public final int action;
    public final BaseFragment fragment;

    public ConfirmActionRunnable(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                AcceptCandidateFragment acceptCandidateFragment = (AcceptCandidateFragment) this.fragment;
                // An empty position selection shows an error dialog and launches nothing.
                if (acceptCandidateFragment.getViewModel().getPositions().isEmpty()) {
                    BaseFragment.showErrorDialog(acceptCandidateFragment, "Please select at least 1 position", null, null, null);
                } else {
                    CandidateViewModel viewModel = acceptCandidateFragment.getViewModel();
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared, not when the fragment's view goes away.
                    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new LoadApplicantsCoroutine(viewModel, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NextGenViewModel nextGenViewModel = ((NextGenInviteFragment) this.fragment).getViewModel();
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(nextGenViewModel), null, new LoadInvitesJob(nextGenViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                GroupViewModel viewModel2 = ((SmallGroupInviteFragment) this.fragment).getViewModel();
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel2), null, new LoadInvitesCoroutine(viewModel2, null), 3);
                return Unit.INSTANCE;
            }
            default:
                ((TransitionFragment) this.fragment).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
