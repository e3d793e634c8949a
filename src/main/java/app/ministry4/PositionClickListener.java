/*
 * Row click handler for the member-position list. It toggles the adapter's selection, publishes
 * the chosen position (or null) to the fragment's view model, and redraws the list.
 */
package app.ministry4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.MinistryMemberPosition;

public final class PositionClickListener implements View.OnClickListener {
    public final SelectMemberAdapter adapter;
    public final SelectMemberAdapter.MemberViewHolder holder;
    public final MinistryMemberPosition position;

    public PositionClickListener(SelectMemberAdapter adapter,
                                 SelectMemberAdapter.MemberViewHolder holder,
                                 MinistryMemberPosition position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Integer selectedId = this.adapter.selectedId;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int position1 = viewHolder.getBindingAdapterPosition();
        // Tapping the selected row again clears the selection.
        if (selectedId != null && selectedId.intValue()
                == position1) {
            this.adapter.selectedId = null;
            this.adapter.selectedPosition = null;
        } else {
            // selectedId holds the row's adapter position, not a model id, and that is what the
            // comparison above checks against.
            this.adapter.selectedId = viewHolder.getBindingAdapterPosition();
            this.adapter.selectedPosition = position;
        }
        // Publishing after the toggle means a second tap on the same row publishes null.
        this.adapter.fragment.getViewModel().positionSelection.setValue(this.adapter.selectedPosition);
        // A full refresh also redraws the row that just lost its selection.
        this.adapter.notifyDataSetChanged();
    }
}
