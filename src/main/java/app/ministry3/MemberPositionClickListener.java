/*
 * Toggles which member position row is selected in MemberListAdapter. It stores the row index and
 * its MinistryMemberPosition on the adapter, pushes the selection to the view model, and rebinds
 * the whole list.
 */
package app.ministry3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.MinistryMemberPosition;

public final class MemberPositionClickListener implements View.OnClickListener {

  public final MemberListAdapter adapter;

  public final MemberListAdapter.MemberViewHolder listener;

  public final MinistryMemberPosition position;

  public MemberPositionClickListener(MemberListAdapter adapter,
      MemberListAdapter.MemberViewHolder listener, MinistryMemberPosition position) {
    this.adapter = adapter;
    this.listener = listener;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    Integer selectedPosition = adapter.selectedPosition;
    RecyclerView.ViewHolder holder = listener;
    // For example, with row 2 selected, a click on row 5 stores 5 and this item. Another click on
    // row 2 then sets both fields to null, and null is posted to the view model.
    int clickedPosition = holder.getBindingAdapterPosition();
    // clicking the selected item again clears the selection
    if (selectedPosition == null || selectedPosition.intValue() != clickedPosition) {
      adapter.selectedPosition = holder.getBindingAdapterPosition();
      adapter.selectedItem = position;
    } else {
      adapter.selectedPosition = null;
      adapter.selectedItem = null;
    }
    adapter.listener.getViewModel().selectedMemberPosition.setValue(adapter.selectedItem);
    adapter.notifyDataSetChanged();
  }
}
