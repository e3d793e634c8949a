/*
 * Opens RoleSelectFragment for a member when invoked, with the same keys and defaults as
 * OpenMemberDetailAction. It reads the id, core-team flag and role level from memberInfo, and the
 * full name from the separate memberNameSource user. Each value falls back on its own, so one
 * missing object does not blank out the other's data. It then replaces the current screen through
 * the host's navigation controller.
 */
package app.smallgroup.ui;

import android.os.Bundle;

import app.model.SmallGroupMember;
import app.model.SmallGroupMemberRole;
import app.model.SmallGroupUser;
import app.smallgroup5.RoleSelectFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMemberProfileAction implements Function0<Unit> {
    public final SmallGroupMember memberInfo;
    public final SmallGroupUser memberNameSource;
    public final MemberProfileFragment host;

    public OpenMemberProfileAction(SmallGroupMember memberInfo, SmallGroupUser memberNameSource, MemberProfileFragment host) {
        this.memberInfo = memberInfo;
        this.memberNameSource = memberNameSource;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        SmallGroupMember memberInfo = this.memberInfo;
        int memberId;
        int trainingLevel;

        Integer id = memberInfo != null ? memberInfo.getId() : null;
        // A null member or a null id becomes -1.
        memberId = id != null ? id : -1;

        SmallGroupUser nameSource = this.memberNameSource;
        String fullName;
        // A null user or a null full name gives an empty string.
        String memberName = nameSource != null && (fullName = nameSource.getFullName()) != null ? fullName : "";

        Boolean isCoreTeam = memberInfo != null ? memberInfo.getIsCoreTeam() : null;
        // A missing member or a null flag becomes false.
        boolean isCoreTeamValue = isCoreTeam != null ? isCoreTeam : false;

        SmallGroupMemberRole memberRole = memberInfo != null ? memberInfo.getSmallGroupMemberRole() : null;
        Integer level = memberRole != null ? memberRole.getLevel() : null;
        // A null member, role or level becomes -1; for example, a member whose role has no level
        // sends -1.
        trainingLevel = level != null ? level : -1;

        RoleSelectFragment roleSelectFragment = new RoleSelectFragment();
        Bundle args = new Bundle();
        args.putInt("intent_member_id", memberId);
        args.putString("intent_member_name", memberName);
        args.putBoolean("intent_is_core_team", isCoreTeamValue);
        args.putInt("intent_role_level", trainingLevel);
        roleSelectFragment.setArguments(args);

        // The navigation controller comes from the host fragment, which this action keeps only for
        // that purpose.
        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), roleSelectFragment, false, 14);
        return Unit.INSTANCE;
    }
}
