/*
 * Opens AddMemberFragment for the assignment shown by the owning AssignmentDetailFragment, passing
 * the view model's assignment, master and ministry ids as arguments and replacing the current
 * screen.
 */
package app.ministry3;

import android.os.Bundle;
import android.view.View;

import app.player.BundleFactory;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class AssignmentOpenClickListener implements View.OnClickListener {

  public final AssignmentDetailFragment owner;

  public AssignmentOpenClickListener(AssignmentDetailFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View itemView) {
      Integer ministryAssignmentId = owner.getViewModel().ministryAssignmentId;
      Integer ministryMasterId = owner.getViewModel().ministryMasterId;
      Integer ministryId = owner.getViewModel().ministryId;
      // The ids are boxed Integers and may be null; putSerializable stores a null value under its
      // key as well.
      Bundle bundle = BundleFactory.create(ministryAssignmentId, ministryMasterId,
          "intent_ministry_assignment_id", "intent_ministry_master_id");
      bundle.putSerializable("intent_ministry_id", ministryId);
      AddMemberFragment newFragment = new AddMemberFragment();
      newFragment.setArguments(bundle);
      ScreenNavigator.NavigatorDefaults.replaceScreen(owner.getNavigationController(), newFragment, false, 14);
  }
}
