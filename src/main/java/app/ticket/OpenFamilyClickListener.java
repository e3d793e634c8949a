/*
 * On click, opens FamilyUsersFragment in place of the current screen, passing the view model's
 * selectedId as its argument.
 */
package app.ticket;

import checkin.Decision;
import android.os.Bundle;
import android.view.View;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class OpenFamilyClickListener implements View.OnClickListener {
    public final CompanionSelectFragment fragment;

    public OpenFamilyClickListener(CompanionSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompanionSelectFragment localFragment = fragment;
        Integer selectedId = localFragment.getViewModel().selectedId;
        Bundle bundle = new Bundle();
        // The id goes in as a Serializable under user_family_id, so a null selectedId is stored as
        // null rather than skipped.
        bundle.putSerializable("user_family_id", selectedId);
        FamilyUsersFragment familyUsersFragment = new FamilyUsersFragment();
        familyUsersFragment.setArguments(bundle);
        localFragment.getNavigationController().replaceScreen(familyUsersFragment, true, Decision.REPLACE, null);
    }
}
