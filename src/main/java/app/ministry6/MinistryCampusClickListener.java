/*
 * Click handler that opens ApplicantsFragment for one ministry. Each click builds a new fragment
 * whose arguments carry the stored ministry id, then swaps it in through the profile fragment's
 * navigation controller.
 */
package app.ministry6;

import android.os.Bundle;
import android.view.View;

import app.player.BundleFactory;

import app.applicants.ApplicantsFragment;

import id_.norrilor.android.feature.common.ScreenNavigator;

public final class MinistryCampusClickListener implements View.OnClickListener {
    public final int ministryId;

    public final MinistryProfileFragment fragment;

    public MinistryCampusClickListener(int ministryId, MinistryProfileFragment fragment) {
        this.ministryId = ministryId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // ministry_campus is put as null on every click, so only ministry_id varies between the
        // screens this listener opens.
        Bundle args = BundleFactory.create("ministry_id", ministryId, "ministry_campus", (Object) null);
        ApplicantsFragment applicantsFragment = new ApplicantsFragment();
        applicantsFragment.setArguments(args);
        // Replaces the current screen via fragment.getNavigationController() with the same flags as the sibling
        // listeners.
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), applicantsFragment, false, 14);
    }
}
