/*
 * Handles the cancel button of TicketOptionsSheet. It stops when nothing is selected, collects the
 * ids of the selected tickets into one comma-separated string, and asks for confirmation before
 * any cancelling starts. Only the Yes button is given the CancelTicketsAction that launches the
 * work; No gets a listener that dismisses the dialog.
 */
package app.ticket;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import app.checkin.ui.MultiSelectionItem;
import app.menu.ActionDialogConfirmListener;
import app.menu.AlertHelper;
import app.menu.DismissDialogClickListener;
import id_.norrilor.android.data.model.ProgramTicket;
import id_.norrilor.android.feature.common.MessageDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CancelTicketsClickListener implements View.OnClickListener {
    public final TicketOptionsSheet fragment;

    public CancelTicketsClickListener(TicketOptionsSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TicketOptionsSheet localFragment = fragment;
        ArrayList options = localFragment.options;
        boolean hasSelection;
        // The selection test reads fragment.options, not the adapter's items, and counts any
        // selected entry, the id -1 one included; an empty list counts as no selection.
        if (options instanceof Collection && options.isEmpty()) {
            hasSelection = false;
        } else {
            hasSelection = false;
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                if (((MultiSelectionItem) iterator.next()).isSelected()) {
                    hasSelection = true;
                    break;
                }
            }
        }

        if (!hasSelection) {
            // With no selection the alert is shown and the click ends here, so no confirmation
            // dialog opens.
            AlertHelper.INSTANCE.showAlert(localFragment.requireContext(), "", "Please select at least one.");
            return;
        }

        // Items with id -1 are the "select all" entry and carry no ticket.
        ArrayList selectedItems = new ArrayList();
        Iterator iterator2 = localFragment.optionAdapter.items.iterator();
        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            MultiSelectionItem multiSelectionItem = (MultiSelectionItem) item;
            Integer itemId = multiSelectionItem.getItemId();
            // Items with a null id are kept; only the exact value -1 is skipped.
            if ((itemId == null || itemId.intValue() != -1) && multiSelectionItem.isSelected()) {
                selectedItems.add(item);
            }
        }

        // The capacity is just the selected count; each item's data must be a ProgramTicket or the
        // cast throws ClassCastException.
        ArrayList ticketIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        Iterator iterator3 = selectedItems.iterator();
        while (iterator3.hasNext()) {
            Object selectedItem = iterator3.next();
            MultiSelectionItem multiSelectionItem2 = (MultiSelectionItem) selectedItem;
            ProgramTicket ticket = (ProgramTicket) multiSelectionItem2.getItemData();
            ticketIds.add(ticket.getId());
        }

        // No prefix or suffix and a limit of -1, so every id is joined and the ellipsis is never
        // used: ids 12, 15 and 20 give 12,15,20.
        String idsString = CollectionsKt.joinToString(ticketIds, ",", "", "", -1, "...", null);
        Context context = localFragment.requireContext();
        CancelTicketsAction action = new CancelTicketsAction(localFragment, idsString);
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.title = "";
        builder.message = "Are you sure you want to cancel?";
        ActionDialogConfirmListener yesListener = new ActionDialogConfirmListener(action);
        builder.primaryText = "Yes";
        builder.primaryListener = yesListener;
        DismissDialogClickListener dismissListener = new DismissDialogClickListener();
        builder.secondaryText = "No";
        builder.secondaryListener = dismissListener;
        builder.show();
    }
}
