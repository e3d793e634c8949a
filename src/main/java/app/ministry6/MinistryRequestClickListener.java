/*
 * Click handler for a ministry request. It counts the request's positions and opens
 * RequestPositionFragment when there is exactly one, or RequestPositionListFragment otherwise.
 * Both screens get the request id, status and status description, each null when the request is
 * null. The chosen screen is swapped in through the RegistrationFragment's navigation controller.
 */
package app.ministry6;

import android.os.Bundle;
import android.view.View;

import app.ministry8.RequestPositionFragment;
import app.ministry8.RequestPositionListFragment;

import id_.norrilor.android.data.model.MinistryRequest;
import id_.norrilor.android.data.model.MinistryRequestPosition;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;

public final class MinistryRequestClickListener implements View.OnClickListener {
    public final MinistryRequest request;

    public final ArrayList<MinistryRequestPosition> positions;

    public final RegistrationFragment fragment;

    public MinistryRequestClickListener(MinistryRequest request, ArrayList<MinistryRequestPosition> positions, RegistrationFragment fragment) {
        this.request = request;
        this.positions = positions;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<MinistryRequestPosition> ministryRequestPositions;
        ministryRequestPositions = request != null ? request.getMinistryRequestPositions() : null;
        // A null request or a null position list counts as 0, which takes the list branch.
        int size = ministryRequestPositions != null ? ministryRequestPositions.size() : 0;

        RegistrationFragment fragment = this.fragment;
        // Example: 0 or 3 positions open the list screen; exactly 1 opens the single-position
        // screen.
        if (size != 1) {
            Integer id = request != null ? request.getId() : null;
            String status = request != null ? request.getStatus() : null;
            String statusDescription = request != null ? request.getStatusDescription() : null;

            Bundle args = new Bundle();
            // The positions field is passed here, not the request's own list that was counted
            // above.
            args.putParcelableArrayList("position", positions);
            args.putSerializable("request_id", id);
            args.putSerializable("request_status", status);
            args.putSerializable("request_description", statusDescription);
            RequestPositionListFragment requestPositionListFragment = new RequestPositionListFragment();
            requestPositionListFragment.setArguments(args);

            ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), requestPositionListFragment, false, 14);
        } else {
            // The single position is the first element of the positions field; a null field passes
            // null.
            MinistryRequestPosition position = positions != null ? positions.get(0) : null;
            Integer id = request != null ? request.getId() : null;
            String status = request != null ? request.getStatus() : null;
            String statusDescription = request != null ? request.getStatusDescription() : null;

            Bundle args = new Bundle();
            args.putParcelable("position", position);
            args.putSerializable("request_id", id);
            args.putSerializable("request_status", status);
            args.putSerializable("request_description", statusDescription);
            RequestPositionFragment requestPositionFragment = new RequestPositionFragment();
            requestPositionFragment.setArguments(args);
            // Setting the target fragment with request code 101 lets the position screen hand a
            // result back to this RegistrationFragment.
            requestPositionFragment.setTargetFragment(fragment, 101);

            ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), requestPositionFragment, false, 14);
        }
    }
}
