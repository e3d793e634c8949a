/*
 * Opens the detail screen for one position request from the list. On click it copies the list
 * fragment's current request id, status and description, together with the clicked position, into
 * a new RequestPositionFragment's arguments. It then replaces the current screen through the list
 * fragment's navigation controller.
 */
package app.ministry8;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.MinistryRequestPosition;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class PositionRequestClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        RequestPositionListFragment listFragment;
        Integer requestId;
        Bundle arguments;
        String status;
        String description;
        RequestPositionFragment positionFragment;

        // The list fragment is reached through the adapter, and its three request values are read
        // at click time rather than when the listener is built.
        listFragment = fragment.listener;
        requestId = listFragment.requestId;
        status = listFragment.requestStatus;
        description = listFragment.requestDescription;
        arguments = new Bundle();
        arguments.putParcelable("position", this.position);
        arguments.putSerializable("request_id", requestId);
        arguments.putSerializable("request_status", status);
        arguments.putSerializable("request_description", description);
        positionFragment = new RequestPositionFragment();
        positionFragment.setArguments(arguments);
        // Request code 101 makes the list fragment the target, so the new screen can return a
        // result to it.
        positionFragment.setTargetFragment(listFragment, 101);
        ScreenNavigator.NavigatorDefaults
                .replaceScreen(listFragment.getNavigationController(), positionFragment, false, 14);
    }

    public PositionRequestClickListener(final RequestPositionAdapter adapter,
                                        final MinistryRequestPosition requestPosition) {
        fragment = adapter;
        position = requestPosition;
    }

    public final RequestPositionAdapter fragment;
    public final MinistryRequestPosition position;
}
