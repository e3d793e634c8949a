/*
 * Click handler bound to one NextGenMemberFamily entry that hands it to the MembersFragment held
 * by a MemberAdapter, picking the callback from the adapter's invite status.
 */
package app.family.ui;

import app.course2.NextGenMemberFragment;

import android.view.View;

import id_.norrilor.android.data.model.NextGenMemberFamily;

public final class MemberInviteClickListener implements View.OnClickListener {
  public final NextGenMemberFamily member;
  public final MemberAdapter presenter;

  public MemberInviteClickListener(MemberAdapter presenter, NextGenMemberFamily member) {
    this.presenter = presenter;
    this.member = member;
  }

  @Override
  public final void onClick(View view) {
    // Read at click time, so a status change on the adapter after binding affects listeners
    // created earlier.
    NextGenMemberFragment.InviteStatus status = this.presenter.status;
    NextGenMemberFragment.InviteStatus inviteStatus = NextGenMemberFragment.InviteStatus.INVITED;
    NextGenMemberFamily member = this.member;

    MembersFragment fragment = this.presenter.fragment;

    // Any status other than INVITED, including null, goes to onMemberAction.
    if(status == inviteStatus) {
      fragment.onInviteMember(member);
    } else {
      fragment.onMemberAction(member);
    }
  }
}
