/*
 * Handles a click that cancels a list of tickets shown by the ticket detail fragment. The click
 * either asks for confirmation through a Yes/No message dialog or calls the fragment's
 * cancelTickets straight away. The list and fragment are captured at construction, so the list's
 * size is read only when the click happens.
 */
package app.ticket;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.menu.ActionDialogConfirmListener;
import app.menu.DismissDialogClickListener;
import id_.norrilor.android.feature.common.MessageDialog;

public final class CancelAllClickListener implements View.OnClickListener {
    public final ArrayList tickets;
    public final TicketDetailFragment fragment;

    public CancelAllClickListener(ArrayList tickets, TicketDetailFragment fragment) {
        this.tickets = tickets;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList tickets = this.tickets;
        TicketDetailFragment fragment = this.fragment;
        // Only a list of exactly one ticket is confirmed first; an empty list also goes straight
        // to cancelTickets.
        if (tickets.size() == 1) {
            Context context = fragment.requireContext();
            // Built now but run only if the user presses Yes in the dialog.
            TicketIdLoaderAlt runnable = new TicketIdLoaderAlt(tickets, fragment);
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.title = "";
            builder.message = "Are you sure you want to cancel?";
            ActionDialogConfirmListener activityResult = new ActionDialogConfirmListener(runnable);
            builder.primaryText = "Yes";
            builder.primaryListener = activityResult;
            // "No" only closes the dialog, so the tickets stay as they are.
            DismissDialogClickListener clickListener = new DismissDialogClickListener();
            builder.secondaryText = "No";
            builder.secondaryListener = clickListener;
            builder.show();
        } else {
            fragment.cancelTickets(tickets);
        }
    }
}
