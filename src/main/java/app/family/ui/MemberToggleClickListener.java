/*
 * Click handler bound to one NextGenMemberFamily entry that passes it to the FamilyAdapter2
 * callback, choosing the callback method by the adapter's member type.
 */
package app.family.ui;

import app.course2.NextGenMemberFragment;

import android.view.View;

import id_.norrilor.android.data.model.NextGenMemberFamily;

public final class MemberToggleClickListener implements View.OnClickListener {
  public final NextGenMemberFamily member;
  public final FamilyAdapter2 presenter;

  public MemberToggleClickListener(FamilyAdapter2 presenter, NextGenMemberFamily member) {
    this.presenter = presenter;
    this.member = member;
  }

  @Override
  public final void onClick(View view) {
    // Both the type and the callback come from the adapter's getters on each click, not from
    // construction time.
    NextGenMemberFragment.InviteStatus memberType = this.presenter.getMemberType();
    NextGenMemberFragment.InviteStatus inviteStatus = NextGenMemberFragment.InviteStatus.INVITED;
    NextGenMemberFamily member = this.member;

    MembersFragment callback = this.presenter.getCallback();

    // INVITED leads to onInviteMember; every other value, null included, leads to onMemberAction.
    if(memberType == inviteStatus) {
      callback.onInviteMember(member);
    } else {
      callback.onMemberAction(member);
    }
  }
}
