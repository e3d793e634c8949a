/*
 * Opens RoleSelectFragment for a member when invoked. It gathers four values with defaults: the id
 * from memberInfo, the full name from the separate memberNameSource user, the core-team flag, and
 * the role level. It stores them under the intent_* keys and replaces the current screen through
 * the host's navigation controller. Since memberInfo and memberNameSource are checked
 * independently, a missing user still sends the member's id, and a missing member still sends the
 * name.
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

public final class OpenMemberDetailAction implements Function0<Unit> {

    public final SmallGroupMember memberInfo;
    public final SmallGroupUser memberNameSource;
    public final MemberProfileFragment host;

    public OpenMemberDetailAction(SmallGroupMember memberInfo, SmallGroupUser memberNameSource, MemberProfileFragment host) {
        this.memberInfo = memberInfo;
        this.memberNameSource = memberNameSource;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        int memberId;
        String memberName;
        boolean isLC;
        int trainingLevel;

        SmallGroupMember smallGroupMember = memberInfo;
        Integer id = smallGroupMember != null ? smallGroupMember.getId() : null;
        // A null member or id gives -1.
        memberId = id != null ? id : -1;

        String str = "";
        String fullName;
        SmallGroupUser smallGroupUser = memberNameSource;
        // Falls back to an empty string when the user or the user's full name is null.
        if (smallGroupUser != null && (fullName = smallGroupUser.getFullName()) != null) {
            str = fullName;
        }
        memberName = str;

        Boolean isCoreTeam = smallGroupMember != null ? smallGroupMember.getIsCoreTeam() : null;
        // A null member or null flag counts as not core team.
        isLC = isCoreTeam != null ? isCoreTeam : false;

        SmallGroupMemberRole smallGroupMemberRole = smallGroupMember != null ? smallGroupMember.getSmallGroupMemberRole() : null;
        Integer level = smallGroupMemberRole != null ? smallGroupMemberRole.getLevel() : null;
        // A null member, role or level gives -1; for example, a member with no role sends
        // intent_role_level -1.
        trainingLevel = level != null ? level : -1;

        RoleSelectFragment roleSelectFragment = new RoleSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_member_id", memberId);
        bundle.putString("intent_member_name", memberName);
        bundle.putBoolean("intent_is_core_team", isLC);
        bundle.putInt("intent_role_level", trainingLevel);
        roleSelectFragment.setArguments(bundle);
        // The host is used only to reach its navigation controller.
        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), roleSelectFragment, false, 14);
        return Unit.INSTANCE;
    }
}
