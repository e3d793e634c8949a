/*
 * Kotlin no-argument action that pops the top entry of the owning fragment's activity back stack
 * when invoked and returns Unit.
 */
package app.ministry5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
   public final AssistMeCampusesFragment owner;

   public ClearSelectionAction(AssistMeCampusesFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.requireActivity().getSupportFragmentManager().popBackStack();
      return Unit.INSTANCE;
   }
}
