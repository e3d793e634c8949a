/*
 * On click, builds a question naming the member and shows it through
 * BaseFragment.showConfirmationDialog. It passes along a RemoveMemberCallback built from the
 * adapter's AssignmentDetailFragment and the member's id.
 */
package app.ministry3;

import android.view.View;

import app.ui.BaseFragment;

import id_.norrilor.android.data.model.MinistryAssignmentMember;

public final class RemoveMemberClickListener implements View.OnClickListener {

  public final MinistryMemberAdapter owner;

  public final MinistryAssignmentMember member;

  public final String memberName;

  public RemoveMemberClickListener(MinistryMemberAdapter owner,
      MinistryAssignmentMember member, String memberName) {
    this.owner = owner;
    this.member = member;
    this.memberName = memberName;
  }

  @Override
  public final void onClick(View itemView) {
    AssignmentDetailFragment fragment = owner.clickListener;
    RemoveMemberCallback callback = new RemoveMemberCallback(fragment, member.getId());
    // String concatenation turns a null memberName into the text "null" in the question.
    BaseFragment.showConfirmationDialog(fragment, "Are you sure you want to remove "
            + memberName + " from the assignment?",
        null, null, null, null, callback, 126);
  }
}
