/*
 * Toggles one row of a TicketOptionAdapter and keeps the select-all row, the one with id -1, in
 * step with the others.
 */
package app.ticket;

import android.view.View;
import app.checkin.ui.MultiSelectionItem;

public final class SelectAllClickListener implements View.OnClickListener {
    public final MultiSelectionItem item;
    public final TicketOptionAdapter adapter;

    public SelectAllClickListener(MultiSelectionItem item, TicketOptionAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        MultiSelectionItem local = item;
        // The new state is read back after the toggle, so clicking an unchecked select-all row
        // makes it and then every other row checked.
        local.setSelected(!local.isSelected());
        TicketOptionAdapter localAdapter = adapter;
        Integer itemId = local.getItemId();
        if (itemId == null || itemId.intValue() != -1) {
            // Ordinary rows, with a null id or any id but -1, only trigger updateSelectAll; no
            // other row is changed here.
            TicketOptionAdapter.updateSelectAll(localAdapter);
        } else {
            // The item with id -1 is the "select all" entry: copy its state to every other item.
            for (Object obj : localAdapter.items) {
                MultiSelectionItem currentItem = (MultiSelectionItem) obj;
                Integer currentId = currentItem.getItemId();
                if (currentId == null || currentId.intValue() != -1) {
                    currentItem.setSelected(local.isSelected());
                }
            }
        }
        // Either branch may change more than the clicked row, so the whole list is rebound.
        localAdapter.notifyDataSetChanged();
    }
}
