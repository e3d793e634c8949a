/*
 * Callback that takes the user id of a small-group user and, when the id is present, launches a
 * coroutine in the ticket view model's scope to load data for that id. A null id does nothing, and
 * either way it returns Unit.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.model.SmallGroupUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountLoader implements Function0 {
   public final SmallGroupUser source;
   public final TicketCompanionFragment host;

   public CountLoader(SmallGroupUser source, TicketCompanionFragment host) {
      this.source = source;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      Integer userId = this.source.getUserId();
      if (userId != null) {
         // Unboxing happens only after the null check.
         int ids = userId;
         TicketViewModel viewModel = this.host.getViewModel();
         // The work runs in viewModelScope, so it outlives this callback and is cancelled when the
         // view model is cleared.
         CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, (scope, continuation) -> new LoadItemLambda(viewModel, ids).invoke(continuation), 3);
      }
      return Unit.INSTANCE;
   }
}
