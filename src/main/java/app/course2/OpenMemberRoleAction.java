/*
 * When invoked, opens ManageRoleFragment for one member. It passes the member's id, age grade id,
 * member role id and role level, plus the viewing user's role id from the fragment's view model,
 * then replaces the current screen.
 */
package app.course2;

import app.nextgen.ManageRoleFragment;
import app.player.BundleFactory;

import android.os.Bundle;

import id_.norrilor.android.data.model.NextGen;
import id_.norrilor.android.data.model.NextGenChurchAgeGrade;
import id_.norrilor.android.data.model.NextGenMember;
import id_.norrilor.android.data.model.SmallGroupMemberRole2;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMemberRoleAction implements Function0 {
    public final NextGenMember member;
    public final NextGenMemberFragment fragment;

    public OpenMemberRoleAction(NextGenMember nextGenMember, NextGenMemberFragment nextGenMemberFragment) {
        this.member = nextGenMember;
        this.fragment = nextGenMemberFragment;
    }

    @Override
    public final Object invoke() {
        NextGenMember nextGenMember = this.member;
        Integer num = null;
        Integer valueOf = nextGenMember != null ? Integer.valueOf(nextGenMember.getId()) : null;
        NextGen nextGen;
        NextGenChurchAgeGrade nextGenChurchAgeGrade;
        Integer gradeId;
        // The grade id needs the member, its NextGen and its age grade; any null link gives null.
        if (nextGenMember != null && (nextGen = nextGenMember.getNextGen()) != null
                && (nextGenChurchAgeGrade = nextGen.getChurchAgeGrade()) != null) {
            gradeId = nextGenChurchAgeGrade.getId();
        } else {
            gradeId = null;
        }
        SmallGroupMemberRole2 memberRole;
        Integer roleId;
        // The role id and level both come from getMemberRole, not from the NextGen role used for
        // the grade. A member without a member role gets null for both.
        if (nextGenMember != null && (memberRole = nextGenMember.getMemberRole()) != null) {
            roleId = memberRole.getId();
        } else {
            roleId = null;
        }
        if (nextGenMember != null) {
            SmallGroupMemberRole2 memberRole2 = nextGenMember.getMemberRole();
            if (memberRole2 != null) {
                num = memberRole2.getLevel();
            }
        }
        NextGenMemberFragment nextGenMemberFragment = this.fragment;
        // Read when the action runs, not when it is built, so it reflects the view model's value
        // at that moment.
        Integer userRoleId = nextGenMemberFragment.getViewModel().userRoleId;
        Bundle bundleOf2 = BundleFactory.bundleOf(valueOf, gradeId, "member_id", "member_grade_id");
        bundleOf2.putSerializable("member_role_id", roleId);
        bundleOf2.putSerializable("member_role_level", num);
        // All three putSerializable calls store their keys even when the value is null.
        bundleOf2.putSerializable("user_role_id", userRoleId);
        ManageRoleFragment manageRoleFragment = new ManageRoleFragment();
        manageRoleFragment.setArguments(bundleOf2);
        ScreenNavigator.NavigatorDefaults.replaceScreen(nextGenMemberFragment.getNavigationController(), manageRoleFragment, false, 14);
        return Unit.INSTANCE;
    }
}
