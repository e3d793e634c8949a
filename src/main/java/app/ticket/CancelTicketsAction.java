/*
 * Function0 callback that, when invoked, starts LoadTicketCoroutine2 in the EventViewModel2 of the
 * TicketOptionsSheet, passing the fixed comma-separated ticket id string it was built with.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelTicketsAction implements Function0 {
    public final TicketOptionsSheet fragment;
    public final String ticketIds;

    public CancelTicketsAction(TicketOptionsSheet fragment, String ticketIds) {
        this.fragment = fragment;
        this.ticketIds = ticketIds;
    }

    @Override
    public final Object invoke() {
        EventViewModel2 eventViewModel = fragment.getViewModel();
        // Launching in viewModelScope ties the work to the view model, so it is cancelled when
        // that view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(eventViewModel), null, new LoadTicketCoroutine2(eventViewModel, ticketIds, null), 3);
        return Unit.INSTANCE;
    }
}
