/*
 * Runs one of three fragment actions chosen by kind: finish the invite screen's activity, launch a
 * participant-status load in the view model's scope, or reload the selected member group. The
 * target must match the fragment type for its kind, otherwise the cast throws ClassCastException.
 */
package app.feature.api;

import app.course.FacilitatorTransitionViewModel;
import app.course.LoadParticipantStatusCoroutine;
import app.course.TransitionFragment;
import app.smallgroup.ui.MemberProfileFragment;
import app.smallgroup.ui.SmallGroupViewModel;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public DispatchAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, such as 2 or -5, takes the group-reload branch.
        switch (this.kind) {
            // requireActivity() throws IllegalStateException when the fragment is detached.
            case 0:
                ((NextGenInviteFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
            case 1:
                FacilitatorTransitionViewModel viewModel = ((TransitionFragment) this.target).getViewModel();
                app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new LoadParticipantStatusCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                MemberProfileFragment memberProfileFragment = (MemberProfileFragment) this.target;
                SmallGroupViewModel viewModel2 = memberProfileFragment.getViewModel();
                // -1 when no group is selected
                Integer num = memberProfileFragment.getViewModel().getSelectedIndex();
                viewModel2.loadGroup(num != null ? num.intValue() : -1);
                return Unit.INSTANCE;
        }
    }
}
