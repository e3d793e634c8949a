/*
 * Toggles single selection of a child row in ChildListAdapter, reports the new selection to the
 * adapter's listener and redraws the whole list.
 */
package app.family;

import android.view.View;

import app.model.SmallGroupUser;

public final class SelectableItemClickListener implements View.OnClickListener {
    public final ChildListAdapter adapter;
    public final ChildListAdapter.ChildViewHolder holder;
    public final SmallGroupUser item;

    public SelectableItemClickListener(ChildListAdapter adapter, ChildListAdapter.ChildViewHolder holder, SmallGroupUser item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {

        // Tapping the selected row clears both fields to null. Tapping any other row, or any row
        // when none is selected, selects it. For example, with row 2 selected, tapping row 2
        // reports null.
        if ((null == adapter.selectedPosition)
                || (adapter.selectedPosition != holder.getBindingAdapterPosition())) {
            adapter.selectedPosition = holder.getBindingAdapterPosition();
            adapter.selectedChild = item;
        } else {
            adapter.selectedPosition = null;
            adapter.selectedChild = null;
        }

        ((ChildListAdapter.OnChildSelectedListener) adapter.listener).onChildSelected(adapter.selectedChild);
        adapter.notifyDataSetChanged();
    }
}
