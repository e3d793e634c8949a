/*
 * Turns a click on a small group request row into navigation to a member profile. The user is
 * taken from the request, or else from its small group member, and the profile opens in the leader
 * role with the request attached. The adapter's listener fragment supplies the church name and the
 * navigation controller.
 */
package app.checkin.ui;

import android.view.View;

import app.model.SmallGroupMember;
import app.model.SmallGroupUser;
import app.smallgroup.ui.MemberProfileFragment;
import app.smallgroup.ui.SmallGroupTransitionFragment;
import id_.norrilor.android.data.model.SmallGroupRequest;
import id_.norrilor.android.data.model.SmallGroupRole;
import id_.norrilor.android.feature.common.ScreenNavigator;

/**
 * Opens the member profile of a small group request as seen by the leader.
 */
public final class SmallGroupRequestClickListener implements View.OnClickListener {
  public final SmallGroupAdapter host;
  public final SmallGroupRequest request;

  public SmallGroupRequestClickListener(SmallGroupAdapter host, SmallGroupRequest request) {
    super();
    this.host = host;
    this.request = request;
  }

  /**
   * Opens the member profile for the clicked request.
   *
   * @param view  item view
   */
  @Override
  public void onClick(View view) {
    // The adapter's listener must be set before any click; a null listener fails when its view
    // model is read.
    SmallGroupTransitionFragment listener = this.host.listener;
    SmallGroupRequest request = this.request;
    Integer requestId = request.getRequestId();
    // Fall back to the user of the small group member.
    SmallGroupUser user = request.getUser();
    if (user == null) {
      SmallGroupMember member = request.getSmallGroupMember();
      if (member != null) {
        user = member.getUser();
      } else {
        user = null;
      }
    }
    String groupKey = listener.getGroupViewModel().getChurchName();
    Integer userId;
    int memberUserId;
    // A missing user or user id becomes -1; for example, a request with neither a user nor a
    // member passes -1 as the member user id.
    if (user != null && (userId = user.getUserId()) != null) {
      memberUserId = userId;
    } else {
      memberUserId = -1;
    }
    MemberProfileFragment fragment =
        MemberProfileFragment.Builder.newInstance(
            groupKey,
            requestId,
            memberUserId,
            null,
            -1,
            false,
            SmallGroupRole.Leader,
            request,
            false);

    // The profile replaces the current screen through the listener's navigation controller.
    ScreenNavigator.NavigatorDefaults.replaceScreen(listener.getNavigationController(), fragment, false, 14);
  }
}
