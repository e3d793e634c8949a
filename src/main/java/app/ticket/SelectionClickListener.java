/*
 * Toggles the single selected member in a member list when a row is clicked. The adapter stores
 * the selected row position and the pending member, copies that member into its listener's view
 * model, and rebinds every row so the old and new selection both redraw.
 */
package app.ticket;

import android.view.View;

import app.model.SmallGroupUser;

public final class SelectionClickListener implements View.OnClickListener {
    public final MemberListAdapter adapter;
    public final SmallGroupUser selection;
    public final MemberListAdapter.MemberViewHolder item;

    public SelectionClickListener(MemberListAdapter adapter, MemberListAdapter.MemberViewHolder holder, SmallGroupUser user) {
        this.adapter = adapter;
        this.item = holder;
        this.selection = user;
    }

    @Override
    public final void onClick(View view) {
        MemberListAdapter adapter = this.adapter;
        SmallGroupUser user = selection;
        MemberListAdapter.MemberViewHolder item = this.item;
        // selectedId holds an adapter position, not a member id.
        Integer i = adapter.selectedId;
        // Read at click time, so the position reflects moves since the row was bound.
        int pos = item.getBindingAdapterPosition();
        // clicking the selected item again clears the selection
        if (i == null || i != pos) {
            adapter.selectedId = item.getBindingAdapterPosition();
            adapter.pendingMember = user;
        } else {
            adapter.selectedId = null;
            adapter.pendingMember = null;
        }
        // The view model always ends up matching pendingMember, which is null after a deselect.
        adapter.listener.getViewModel().selectedMember = adapter.pendingMember;
        // Rebinds the whole list, since both the previously selected row and the clicked row may
        // need redrawing.
        adapter.notifyDataSetChanged();
    }
}
