/*
 * Click handler that opens MinistryVolunteerFragment. On each click it reads the member count and
 * both group background colours from the stored Ministry. It packs them with the ministry id and
 * role into arguments, then swaps the new fragment in through the profile fragment's navigation
 * controller.
 */
package app.ministry6;

import android.os.Bundle;
import android.view.View;

import app.ministry7.MinistryVolunteerFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryGroup;
import id_.norrilor.android.data.model.MinistryMember2;
import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

public final class MinistryInfoClickListener implements View.OnClickListener {

    public final int ministryId;

    public final MinistryMemberRole role;

    public final MinistryProfileFragment fragment;

    public final Ministry ministry;

    public MinistryInfoClickListener(int ministryId, Ministry ministry, MinistryMemberRole role, MinistryProfileFragment fragment) {
        this.ministryId = ministryId;
        this.ministry = ministry;
        this.role = role;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String colorStr2 = null;
        // Every read is null-guarded: a null ministry, member list or group leaves the matching
        // value null instead of throwing.
        ArrayList<MinistryMember2> membersList = ministry != null ? ministry.getMinistryMembers() : null;
        // The count is a boxed Integer so that a missing list stores null under
        // intent_ministry_member_count; a list of 3 members stores 3.
        Integer valueOf2 = membersList != null ? membersList.size() : null;
        MinistryGroup ministryGroup = ministry != null ? ministry.getMinistryGroup() : null;
        String colorStr = ministryGroup != null ? ministryGroup.getBackgroundColor() : null;
        MinistryGroup ministryGroup2 = this.ministry != null ? this.ministry.getMinistryGroup() : null;
        if (ministryGroup2 != null) {
            colorStr2 = ministryGroup2.getBackgroundColor2();
        }

        MinistryVolunteerFragment ministryVolunteerFragment = new MinistryVolunteerFragment();
        Bundle args = new Bundle();
        args.putInt("intent_ministry_id", ministryId);
        args.putSerializable("intent_ministry_member_count", valueOf2);
        // role may be null and is stored as it is.
        args.putParcelable("intent_ministry_user_role", role);
        args.putString("intent_ministry_color", colorStr);
        args.putString("intent_ministry_color2", colorStr2);
        ministryVolunteerFragment.setArguments(args);

        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), ministryVolunteerFragment, false, 14);
    }
}
