/*
 * Opens the position list screen for a ministry request when its view is clicked, passing the
 * request's positions and leader notes.
 */
package app.applicants;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

public final class RequestPositionsClickListener implements View.OnClickListener {
    public final MinistryRequest request;
    public final MemberProfileFragment fragment;

    public RequestPositionsClickListener(MinistryRequest ministryRequest, MemberProfileFragment memberProfileFragment) {
        this.request = ministryRequest;
        this.fragment = memberProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MinistryRequest ministryRequest = this.request;
        // Both the positions and the notes become null when the request is null, and the list
        // screen still opens.
        ArrayList ministryRequestPositions = ministryRequest != null ? ministryRequest.getMinistryRequestPositions() : null;
        String notes = ministryRequest != null ? ministryRequest.getLeaderNotes() : null;
        PositionListFragment positionListFragment = new PositionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("notes", notes);
        // The positions list is put in as returned; a null list is stored as null under the key.
        bundle.putParcelableArrayList("positions", ministryRequestPositions);
        positionListFragment.setArguments(bundle);
        // The navigation controller is read from the member profile fragment at click time.
        ScreenNavigator.NavigatorDefaults.replaceScreen(this.fragment.getNavigationController(), positionListFragment, false, 14);
    }
}
