/*
 * Builds the ministry detail screen for one member and opens it in place of the current screen, as
 * a no-argument Kotlin function a caller can run later. The constructor captures the ministry id,
 * the member and the profile fragment. invoke turns them into keyed arguments and navigates
 * through that fragment's controller. Missing values are replaced before they reach the bundle:
 * ids become -1 and the name becomes an empty string.
 */
package app.ministry7;

import android.os.Bundle;

import app.model.SmallGroupUser;

import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the ministry detail screen for the given member
public final class OpenMinistryDetailAction implements Function0 {

    public final Integer ministryId;
    public final MinistryMember2 member;
    public final MemberProfileFragment fragment;

    public OpenMinistryDetailAction(Integer ministryId, MinistryMember2 member, MemberProfileFragment fragment) {
        this.ministryId = ministryId;
        this.member = member;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Integer ministryId = this.ministryId;
        // A null ministry id is sent as -1, so the bundle always holds a plain int under this key.
        int ministryIdInt = ministryId != null ? ministryId.intValue() : -1;
        MinistryMember2 member = this.member;
        // memberId stays -1 when the member or its id is null; a member with id 12 sends 12.
        int memberId = -1;
        if (member != null) {
            Integer id = member.getId();
            memberId = id != null ? id.intValue() : -1;
        }
        String memberName = "";
        if (member != null) {
            SmallGroupUser user = member.getUser();
            String fullName;
            // The name is read inside the condition, so it is fetched once; a null member, user or
            // full name leaves it empty.
            if (user != null && (fullName = user.getFullName()) != null) {
                memberName = fullName;
            }
        }

        MinistryDetailFragment destination = new MinistryDetailFragment();
        Bundle args = new Bundle();
        // These keys are the values of INTENT_MINISTRY_ID, INTENT_MINISTRY_MEMBER_ID and
        // INTENT_MINISTRY_MEMBER_NAME.
        args.putInt("intent_ministry_id", ministryIdInt);
        args.putInt("intent_member_id", memberId);
        args.putString("intent_member_name", memberName);
        destination.setArguments(args);

        // The navigation goes through the profile fragment that built this action, so the detail
        // screen replaces that fragment.
        ScreenNavigator.NavigatorDefaults.replaceScreen(this.fragment.getNavigationController(), destination, false, 14);

        // Function0 must return a value; Unit is what a Kotlin () -> Unit caller expects.
        return Unit.INSTANCE;
    }
}
