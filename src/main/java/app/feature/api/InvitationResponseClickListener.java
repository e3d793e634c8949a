/*
 * Click handler for invitation buttons. Kind 0 asks to confirm rejecting a next-gen invite, and
 * any other kind asks to confirm accepting a small-group invite. Each passes the action to run on
 * confirmation.
 */
package app.feature.api;

import android.view.View;

import app.applicants.ConfirmActionRunnable;
import app.smallgroup2.SmallGroupInviteFragment;
import app.ui.BaseFragment;

public final class InvitationResponseClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public InvitationResponseClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if this listener was built for kind 0 with
                // another fragment type.
                NextGenInviteFragment nextGenInviteFragment = (NextGenInviteFragment) this.fragment;
                // On confirmation, ConfirmDispatchAction kind 0 launches the reject job in the
                // fragment's view model scope.
                BaseFragment.showConfirmationDialog(nextGenInviteFragment, "Are you sure you want to reject this invitation?", null, null, null, null, new ConfirmDispatchAction(nextGenInviteFragment, 0), 126);
                return;
            default:
                SmallGroupInviteFragment smallGroupInviteFragment = (SmallGroupInviteFragment) this.fragment;
                BaseFragment.showConfirmationDialog(smallGroupInviteFragment, "Are you sure you want to accept this invitation?", null, null, null, null, new ConfirmActionRunnable(smallGroupInviteFragment, 2), 126);
                return;
        }
    }
}
