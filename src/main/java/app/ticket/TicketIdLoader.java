/*
 * Callback that takes the first ticket of the list and, when its id is present, launches a page
 * load in the course ticket view model's scope with that id as a decimal string.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import id_.norrilor.android.data.model.ProgramTicket;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketIdLoader implements Function0 {
   public final ArrayList tickets;
   public final TicketDetailFragment host;

   public TicketIdLoader(ArrayList tickets, TicketDetailFragment host) {
      this.tickets = tickets;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      // Only index 0 is read, so the other tickets are ignored, and an empty list makes get(0)
      // throw IndexOutOfBoundsException.
      Integer id = ((ProgramTicket) this.tickets.get(0)).getId();
      if (id != null) {
         int ids = id;
         CourseTicketViewModel loadViewModel = this.host.getViewModel();
         // The load takes a string id; for example, id 42 becomes "42".
         String idString = String.valueOf(ids);
         // A null id skips the launch, and Unit is returned either way.
         CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(loadViewModel), null, (scope, continuation) -> PageLoadCoroutineKt.loadPage(loadViewModel, idString, continuation), 3);
      }
      return Unit.INSTANCE;
   }
}
