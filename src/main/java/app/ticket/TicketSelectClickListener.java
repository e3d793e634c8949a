/*
 * Row click listener for TicketListAdapter that reports the clicked ticket's id to the owning
 * TicketConfirmationDialog's listener.
 */
package app.ticket;

import android.view.View;
import id_.norrilor.android.data.model.ProgramTicket;

public final class TicketSelectClickListener implements View.OnClickListener {
    public final TicketListAdapter owner;
    public final ProgramTicket ticket;

    public TicketSelectClickListener(TicketListAdapter owner, ProgramTicket ticket) {
        this.owner = owner;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        TicketConfirmationDialog localOwner = owner.dialog;
        Integer ticketId = ticket.getId();
        // A ticket without an id is reported as -1.
        int id = ticketId != null ? ticketId.intValue() : -1;
        TicketConfirmationDialog.OnTicketConfirmationListener listener = localOwner.listener;
        // With no listener registered the click does nothing.
        if (listener != null) {
            listener.onConfirmTicket(id);
        }
    }
}
