/*
 * Click handler that opens MinistryFilesFragment for a ministry. It passes the stored ministry id
 * and the role's id as ints, then swaps the new fragment in through the profile fragment's
 * navigation controller.
 */
package app.ministry6;

import android.os.Bundle;
import android.view.View;

import app.files2.MinistryFilesFragment;

import id_.norrilor.android.data.model.MinistryMemberRole;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class MinistryRoleClickListener implements View.OnClickListener {
    public final int ministryId;

    public final MinistryMemberRole role;

    public final MinistryProfileFragment fragment;

    public MinistryRoleClickListener(int ministryId, MinistryMemberRole role, MinistryProfileFragment fragment) {
        this.ministryId = ministryId;
        this.role = role;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        MinistryMemberRole ministryMemberRole = this.role;
        // A null role, or a role with a null id, becomes -1. The assignment inside the condition
        // runs only when the role is non-null. Example: role id 7 passes 7; no role passes -1.
        if (ministryMemberRole == null || (num = ministryMemberRole.getId()) == null) {
            num = -1;
        }
        int intValue = num.intValue();

        Bundle bundle = new Bundle();
        bundle.putInt("ministry_id", ministryId);
        bundle.putInt("ministry_member_role_id", intValue);

        MinistryFilesFragment myMinistryFileFragment = new MinistryFilesFragment();
        myMinistryFileFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), myMinistryFileFragment, false, 14);
    }
}
