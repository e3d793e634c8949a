/*
 * Shows a confirmation dialog about removing a user from the group and hands it a RemoveUserAction
 * bound to the same fragment as its callback.
 */
package app.course2;

import app.di2.RemoveUserAction;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveUserConfirmAction implements Function0 {
    public final NextGenMemberFragment fragment;

    public RemoveUserConfirmAction(NextGenMemberFragment nextGenMemberFragment) {
        this.fragment = nextGenMemberFragment;
    }

    @Override
    public final Object invoke() {
        NextGenMemberFragment nextGenMemberFragment = this.fragment;
        // Building the action does not run it; showConfirmationDialog decides when it is invoked.
        BaseFragment.showConfirmationDialog(nextGenMemberFragment, "Are you sure you want to remove user from group?", null, null, null, null, new RemoveUserAction(nextGenMemberFragment, 1), 126);
        return Unit.INSTANCE;
    }
}
