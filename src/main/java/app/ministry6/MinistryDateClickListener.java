/*
 * Click handler that opens MinistryAssignmentFragment for one ministry. Every click builds a new
 * fragment with the stored id under intent_ministry_id and swaps it in through the owning profile
 * fragment's navigation controller.
 */
package app.ministry6;

import android.os.Bundle;
import android.view.View;

import app.player.BundleFactory;

import app.ministry2.MinistryAssignmentFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class MinistryDateClickListener implements View.OnClickListener {
    public final int ministryId;

    public final MinistryProfileFragment fragment;

    public MinistryDateClickListener(int ministryId, MinistryProfileFragment fragment) {
        this.ministryId = ministryId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // intent_date is put as null on every click, so only the ministry id differs between the
        // fragments this listener creates.
        Bundle args = BundleFactory.create("intent_ministry_id", ministryId, "intent_date", (Object) null);
        MinistryAssignmentFragment ministryAssignmentFragment = new MinistryAssignmentFragment();
        ministryAssignmentFragment.setArguments(args);
        // Navigates via fragment.getNavigationController() like the other profile listeners.
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), ministryAssignmentFragment, false, 14);
    }
}
