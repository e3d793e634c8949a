/*
 * Row click handler for the ministry assignment list. It toggles which row is selected in the
 * adapter, publishes the selected member (or null) to the callback's view model, and redraws every
 * row.
 */
package app.ministry4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.MinistryAssignmentMember;

public final class AssignmentClickListener implements View.OnClickListener {
    public final MinistryAssignmentAdapter adapter;
    public final MinistryAssignmentAdapter.MemberViewHolder holder;
    public final MinistryAssignmentMember member;

    public AssignmentClickListener(MinistryAssignmentAdapter adapter,
                                   MinistryAssignmentAdapter.MemberViewHolder holder,
                                   MinistryAssignmentMember member) {
        this.adapter = adapter;
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final void onClick(View v) {
        Integer selected = this.adapter.selectedPosition;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int position = viewHolder.getBindingAdapterPosition();
        // Tapping the selected row again clears the selection.
        if (selected != null && selected.intValue() == position) {
            this.adapter.selectedPosition = null;
            this.adapter.selectedMember = null;
        } else {
            this.adapter.selectedPosition = viewHolder.getBindingAdapterPosition();
            this.adapter.selectedMember = member;
        }
        // Publishing happens after the toggle, so tapping position 2 twice first publishes that
        // row's member and then publishes null.
        this.adapter.callback.getViewModel().memberSelection.setValue(this.adapter.selectedMember);
        // A full refresh redraws both the newly selected row and the one that lost its selection.
        this.adapter.notifyDataSetChanged();
    }
}
