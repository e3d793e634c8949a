/*
 * When invoked, opens GroupListFragment for one member. It passes the member's id, age grade id
 * and NextGen role id as arguments and replaces the current screen of the owning fragment's
 * navigation controller.
 */
package app.course2;

import app.player.BundleFactory;
import app.ui.home.GroupListFragment;

import android.os.Bundle;

import id_.norrilor.android.data.model.NextGen;
import id_.norrilor.android.data.model.NextGenChurchAgeGrade;
import id_.norrilor.android.data.model.NextGenMember;

import app.model.SmallGroupMemberRole;

import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMemberIntentAction implements Function0 {
    public final NextGenMember member;
    public final NextGenMemberFragment fragment;

    public OpenMemberIntentAction(NextGenMember nextGenMember, NextGenMemberFragment nextGenMemberFragment) {
        this.member = nextGenMember;
        this.fragment = nextGenMemberFragment;
    }

    @Override
    public final Object invoke() {
        NextGenMember nextGenMember = this.member;
        Integer num = null;
        // A null member leaves all three arguments null, but the screen still opens.
        Integer valueOf = nextGenMember != null ? Integer.valueOf(nextGenMember.getId()) : null;
        NextGen nextGen;
        NextGenChurchAgeGrade nextGenChurchAgeGrade;
        Integer gradeId;
        // The grade id is present only when the member, its NextGen and its age grade all exist.
        // For example, a member without a NextGen gets a null grade id.
        if (nextGenMember != null && (nextGen = nextGenMember.getNextGen()) != null
                && (nextGenChurchAgeGrade = nextGen.getChurchAgeGrade()) != null) {
            gradeId = nextGenChurchAgeGrade.getId();
        } else {
            gradeId = null;
        }
        // The role id follows the same chain through the NextGen role, so any missing link leaves
        // it null.
        if (nextGenMember != null) {
            NextGen nextGen2 = nextGenMember.getNextGen();
            if (nextGen2 != null) {
                SmallGroupMemberRole smallGroupMemberRole = nextGen2.getNextGenRole();
                if (smallGroupMemberRole != null) {
                    num = smallGroupMemberRole.getRoleId();
                }
            }
        }
        Bundle bundleOf2 = BundleFactory.bundleOf(valueOf, gradeId, "intent_member_id", "intent_member_grade_id");
        // Stored even when null, so the key is always present in the arguments.
        bundleOf2.putSerializable("intent_member_role_id", num);
        GroupListFragment groupListFragment = new GroupListFragment();
        groupListFragment.setArguments(bundleOf2);
        ScreenNavigator.NavigatorDefaults.replaceScreen(this.fragment.getNavigationController(), groupListFragment, false, 14);
        return Unit.INSTANCE;
    }
}
