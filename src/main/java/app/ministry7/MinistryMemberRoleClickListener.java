/*
 * The listener holds an adapter and one member; on click it takes the VolunteerFragment from the
 * adapter, checks the user's role from its view model, then builds a MemberProfileFragment with
 * five arguments and replaces the current screen with it. Null ministry id, member role and user
 * role each get a default, so every bundle key is filled.
 */
package app.ministry7;

import app.ministry.VolunteerRole;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.feature.common.ScreenNavigator;

// Opens the member role screen for a clicked ministry member,
// only when the current user's role level is 4 or 3
public final class MinistryMemberRoleClickListener implements View.OnClickListener {

    public final MinistryMembersAdapter host;
    public final MinistryMember2 member;

    public MinistryMemberRoleClickListener(MinistryMembersAdapter host, MinistryMember2 member) {
        this.host = host;
        this.member = member;
    }

    @Override
    public final void onClick(View v) {
        // The fragment is read from the adapter at click time, so the check uses the view model's
        // current role.
        VolunteerFragment fragment = this.host.getClickListener();
        MinistryMember2 clickedMember = this.member;

        MinistryMemberRole candidateRole = fragment.getViewModel().getUserRole();
        Integer level = candidateRole != null ? candidateRole.getLevel() : null;
        // The role is read twice: level 4 passes the first test and level 3 the second; a null
        // role, a null level or any other level such as 2 returns without navigating.
        if ((level == null || level.intValue() != 4) &&
                ((candidateRole = fragment.getViewModel().getUserRole()) == null || (level = candidateRole.getLevel()) == null || level.intValue() != 3)) {
            return;
        }

        Integer ministryId = fragment.getViewModel().getMinistryId();
        // A null ministry id is sent as -1.
        int ministryIdInt = ministryId != null ? ministryId.intValue() : -1;

        MinistryMemberRole memberRole = clickedMember.getMinistryMemberRole();
        // A member with no role gets an all-null MinistryMemberRole, so intent_member_role is
        // never null.
        if (memberRole == null) {
            memberRole = new MinistryMemberRole(null, null, null, null);
        }

        // The owner role sent is MINISTRY_HEAD regardless of the user's level.
        VolunteerRole ownerRole = VolunteerRole.MINISTRY_HEAD;

        MinistryMemberRole userRole = fragment.getViewModel().getUserRole();
        if (userRole == null) {
            // Same all-null default for a missing user role.
            userRole = new MinistryMemberRole(null, null, null, null);
        }

        MemberProfileFragment destination = new MemberProfileFragment();
        Bundle args = new Bundle();
        args.putInt("intent_ministry_id", ministryIdInt);
        args.putParcelable("intent_member_user", clickedMember);
        args.putParcelable("intent_member_role", memberRole);
        args.putSerializable("intent_owner_role", ownerRole);
        args.putParcelable("intent_user_role", userRole);
        destination.setArguments(args);

        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), destination, false, 14);
    }
}
