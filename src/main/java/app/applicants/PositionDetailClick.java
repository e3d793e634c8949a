/*
 * Opens the position detail screen for one row of the position list, passing that row's position
 * and the list fragment's notes.
 */
package app.applicants;

import android.os.Bundle;
import android.view.View;

import id_.norrilor.android.data.model.MinistryRequestPosition;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class PositionDetailClick implements View.OnClickListener {
    public final PositionAdapter adapter;
    public final MinistryRequestPosition position;

    public PositionDetailClick(PositionAdapter positionAdapter, MinistryRequestPosition ministryRequestPosition) {
        this.adapter = positionAdapter;
        this.position = ministryRequestPosition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The notes are read at click time, so a change to the fragment's notes after the row was
        // bound is still passed on.
        PositionListFragment positionListFragment = this.adapter.fragment;
        MinistryRequestPosition position = this.position;
        String notes = positionListFragment.notes;
        PositionDetailFragment positionDetailFragment = new PositionDetailFragment();
        Bundle bundle = new Bundle();
        // Stored as a Parcelable; a null position is put into the bundle as null.
        bundle.putParcelable("position", position);
        bundle.putString("notes", notes);
        positionDetailFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(positionListFragment.getNavigationController(), positionDetailFragment, false, 14);
    }
}
