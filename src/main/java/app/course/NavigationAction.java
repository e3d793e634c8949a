/*
 * Performs a reload or back-navigation step chosen by kind when invoked. Kind 0 launches
 * ParticipantLoadLambda in the participant view model's coroutine scope. Kind 1 pops two back
 * stack entries through a cancel-invite fragment. Any other kind pops two entries through a
 * companion-register fragment. DialogOrContextAction hands kind 0 to a confirmation dialog.
 */
package app.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineBuilders;
import app.family.ui.CancelInviteFragment;
import app.program.CompanionRegisterFragment;
import app.ui.BaseFragment;

public final class NavigationAction implements Function0 {
    /**
     * Also decides which fragment subclass the fragment field must be; a mismatch throws
     * ClassCastException in invoke.
     */
    public final int kind;
    public final BaseFragment fragment;

    public NavigationAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                DetailFragment detailFragment = (DetailFragment) this.fragment;
                ParticipantViewModel viewModel = detailFragment.getViewModel();
                // Runs in the view model's scope, so the load is tied to that view model, not to
                // the fragment's view, and is cancelled when the view model is cleared.
                CoroutineBuilders.launchWithContext(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ParticipantLoadLambda(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CancelInviteFragment cancelInviteFragment = (CancelInviteFragment) fragment;
                // The two pops are enqueued back to back; popBackStack is asynchronous, so both
                // take effect after this call returns.
                cancelInviteFragment.requireActivity().getSupportFragmentManager().popBackStack();
                cancelInviteFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                CompanionRegisterFragment companionRegisterFragment = (CompanionRegisterFragment) fragment;
                // Same two-step pop as kind 1, done through the companion-register fragment's
                // activity.
                companionRegisterFragment.requireActivity().getSupportFragmentManager().popBackStack();
                companionRegisterFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
