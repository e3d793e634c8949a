/*
 * Callback that reads the id of the first ticket and, if it is not null, starts a page load in the
 * course ticket view model's scope with that id converted to a string.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import id_.norrilor.android.data.model.ProgramTicket;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketIdLoaderAlt implements Function0 {
   public final ArrayList tickets;
   public final TicketDetailFragment host;

   public TicketIdLoaderAlt(ArrayList tickets, TicketDetailFragment host) {
      this.tickets = tickets;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      // Reads element 0 only; other tickets are ignored, and an empty list throws
      // IndexOutOfBoundsException here.
      Integer id = ((ProgramTicket) this.tickets.get(0)).getId();
      if (id != null) {
         int ids = id;
         CourseTicketViewModel loadViewModel = this.host.getViewModel();
         // The id is turned into its decimal text, so id 108 is passed as "108".
         String idString = String.valueOf(ids);
         // Runs in viewModelScope, so clearing the view model cancels the load.
         CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(loadViewModel), null, (scope, continuation) -> PageLoadCoroutineKt.loadPage(loadViewModel, idString, continuation), 3);
      }
      return Unit.INSTANCE;
   }
}
