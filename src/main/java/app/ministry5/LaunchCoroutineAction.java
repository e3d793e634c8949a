/*
 * Kotlin action that starts SaveRequirementsJob for the owner's MinistryViewModel in that view
 * model's scope, so the job is cancelled when the view model is cleared.
 */
package app.ministry5;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
   public final RequirementsFragment owner;

   public LaunchCoroutineAction(RequirementsFragment owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      MinistryViewModel viewModel = this.owner.getViewModel();
      CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SaveRequirementsJob(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
