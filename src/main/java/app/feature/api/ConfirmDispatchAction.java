/*
 * Runs one of four fragment actions chosen by kind; InvitationResponseClickListener passes kind 0
 * as a confirmation callback. The target must be the fragment type that its kind expects,
 * otherwise the cast throws ClassCastException.
 */
package app.feature.api;

import app.course.FacilitatorTransitionViewModel;
import app.course.LoadParticipantDataCoroutine;
import app.course.TransitionFragment;
import app.smallgroup.ui.MemberProfileFragment;
import app.smallgroup.ui.SmallGroupViewModel;
import app.smallgroup2.GroupViewModel;
import app.smallgroup2.PublishInvitesCoroutine;
import app.smallgroup2.SmallGroupInviteFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDispatchAction implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public ConfirmDispatchAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 launch a coroutine in the view model's viewModelScope, so the work is
        // cancelled when that view model is cleared. Any other kind, such as 3, reloads the
        // selected group.
        switch (this.kind) {
            case 0:
                NextGenViewModel viewModel = ((NextGenInviteFragment) this.target).getViewModel();
                app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new RejectNextGenInviteJob(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                GroupViewModel viewModel2 = ((SmallGroupInviteFragment) this.target).getViewModel();
                app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, new PublishInvitesCoroutine(viewModel2, null), 3);
                return Unit.INSTANCE;
            case 2:
                FacilitatorTransitionViewModel viewModel3 = ((TransitionFragment) this.target).getViewModel();
                app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, new LoadParticipantDataCoroutine(viewModel3, null), 3);
                return Unit.INSTANCE;
            default:
                MemberProfileFragment memberProfileFragment = (MemberProfileFragment) this.target;
                SmallGroupViewModel viewModel4 = memberProfileFragment.getViewModel();
                Integer num = memberProfileFragment.getViewModel().getSelectedIndex();
                // Example: a selected index of 2 loads group 2, while a null selection passes -1.
                viewModel4.loadGroup(num != null ? num.intValue() : -1);
                return Unit.INSTANCE;
        }
    }
}
