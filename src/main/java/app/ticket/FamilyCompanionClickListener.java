/*
 * Row click handler for the companion list that toggles single selection: tapping the selected row
 * clears the selection, and tapping any other row selects it. The adapter's selectedId holds the
 * row position and highlightedId holds the companion's id. The highlighted id is saved through the
 * listener's preference helper, and the whole list is redrawn.
 */
package app.ticket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id_.norrilor.android.data.model.UserFamilyCompanion;

public final class FamilyCompanionClickListener implements View.OnClickListener {

	public final FamilyCompanionAdapter owner;
	public final FamilyCompanionAdapter.CompanionViewHolder holder;
	public final UserFamilyCompanion companion;

	public FamilyCompanionClickListener(FamilyCompanionAdapter owner, FamilyCompanionAdapter.CompanionViewHolder holder, UserFamilyCompanion companion) {
		this.owner = owner;
		this.holder = holder;
		this.companion = companion;
	}

	@Override
	public final void onClick(View view) {
		FamilyCompanionAdapter adapter = this.owner;
		Integer id = adapter.selectedId;
		RecyclerView.ViewHolder holder = this.holder;
		int bindingPosition = holder.getBindingAdapterPosition();
		// Example: with selectedId 2, tapping row 2 clears both fields, while tapping row 5 sets
		// selectedId to 5 and highlightedId to that companion's id.
		if (id != null && id.intValue() == bindingPosition) {
			adapter.selectedId = null;
			adapter.highlightedId = null;
		} else {
			adapter.selectedId = Integer.valueOf(holder.getBindingAdapterPosition());
			adapter.highlightedId = companion.getId();
		}
		// This passes null when the selection was cleared; notifyDataSetChanged then rebinds every
		// row, so the old row's highlight is removed as well.
		adapter.listener.getPreferenceHelper().setSelectedCount(adapter.highlightedId);
		adapter.notifyDataSetChanged();
	}
}
