/*
 * On click, hands the bound snapshot to the adapter's listener. That listener must implement
 * SnapshotSelectionListener or the cast throws.
 */
package app.smallgroup4;

import android.view.View;

import id_.norrilor.android.data.model.SmallGroupSnapshot;

public final class SmallGroupSnapshotClickListener implements View.OnClickListener {

    public final SmallGroupMemberAdapter adapter;

    public final SmallGroupSnapshot snapshot;

    public SmallGroupSnapshotClickListener(SmallGroupMemberAdapter smallGroupMemberAdapter, SmallGroupSnapshot smallGroupSnapshot) {
        this.adapter = smallGroupMemberAdapter;
        this.snapshot = smallGroupSnapshot;
    }

    @Override
    public final void onClick(View view) {
        ((SmallGroupMemberAdapter.SnapshotSelectionListener) this.adapter.getListener()).onSnapshotSelected(this.snapshot);
    }
}
