/*
 * Opens the member editor for the stored member when invoked. It passes the member's id as
 * "member_id" to a new MemberEditFragment and shows that fragment in place of the current screen
 * through the host's navigation controller.
 */
package app.smallgroup.ui;

import android.os.Bundle;

import app.model.SmallGroupMember;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMemberAction implements Function0 {

    public final MemberProfileFragment host;
    public final SmallGroupMember member;

    public OpenMemberAction(SmallGroupMember member, MemberProfileFragment host) {
        this.host = host;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        SmallGroupMember value = member;
        Integer id = value != null ? value.getId() : null;
        // A null member or a null id both give -1; for example, member null leads to member_id -1.
        int intResult = id != null ? id : -1;

        MemberEditFragment memberEditFragment = new MemberEditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("member_id", intResult);
        memberEditFragment.setArguments(bundle);
        // The host fragment is used only to reach its navigation controller; this action holds no
        // other state.
        ScreenNavigator.NavigatorDefaults.replaceScreen(host.getNavigationController(), memberEditFragment, false, 14);
        return Unit.INSTANCE;
    }
}
