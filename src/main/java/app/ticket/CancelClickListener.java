package app.ticket;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.menu.ActionDialogConfirmListener;
import app.menu.DismissDialogClickListener;
import id_.norrilor.android.feature.common.MessageDialog;

/**
 * Cancels the captured tickets when a view is clicked. With a one-ticket list it opens a
 * confirmation dialog and leaves the work to a TicketIdLoader started from the dialog's Yes
 * button. Any other size goes to the fragment's cancelTickets without a prompt.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final ArrayList tickets;
    public final TicketDetailFragment fragment;

    public CancelClickListener(ArrayList tickets, TicketDetailFragment fragment) {
        this.tickets = tickets;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The list is the same reference given at construction, so items added or removed before
        // the click change which branch runs.
        ArrayList tickets = this.tickets;
        TicketDetailFragment fragment = this.fragment;
        // a single ticket is confirmed first, several go straight to the fragment
        if (tickets.size() == 1) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click arrives.
            Context context = fragment.requireContext();
            // Receives the same list and fragment, so the confirmed path acts on exactly the
            // tickets checked here.
            TicketIdLoader runnable = new TicketIdLoader(tickets, fragment);
            MessageDialog.Builder builder = new MessageDialog.Builder(context);
            builder.title = "";
            builder.message = "Are you sure you want to cancel?";
            // Wraps the loader so that pressing Yes runs it.
            ActionDialogConfirmListener activityResult = new ActionDialogConfirmListener(runnable);
            builder.primaryText = "Yes";
            builder.primaryListener = activityResult;
            // The secondary button only dismisses the dialog, leaving the tickets untouched.
            DismissDialogClickListener clickListener = new DismissDialogClickListener();
            builder.secondaryText = "No";
            builder.secondaryListener = clickListener;
            builder.show();
        } else {
            fragment.cancelTickets(tickets);
        }
    }
}
