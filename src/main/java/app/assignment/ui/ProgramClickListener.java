/*
 * Serves two click cases chosen by id. With id 0, the receiver is an AssignmentDetailFragment and
 * the argument is a URL to open. With any other id, the receiver is a ProgramTicketAdapter whose
 * actions get the ticket's meals. The receiver and argument are cast per case, so a pair that does
 * not match the id throws ClassCastException on click.
 */
package app.assignment.ui;

import android.view.View;

import app.ticket.ProgramTicketAdapter;
import id_.norrilor.android.data.model.ProgramTicket;

public final class ProgramClickListener implements View.OnClickListener {

    public final int id;

    public final Object receiver;
    public final Object argument;

    public ProgramClickListener(int i, Object receiver, Object argument) {
        this.id = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                AssignmentDetailFragment fragment = (AssignmentDetailFragment) this.receiver;
                String url = (String) this.argument;
                fragment.openUrl(url);
                break;
            default:
                ((ProgramTicketAdapter) this.receiver).actions.onTicketMealsClick(((ProgramTicket) this.argument).getProgramTicketMeals());
                break;
        }
    }
}
