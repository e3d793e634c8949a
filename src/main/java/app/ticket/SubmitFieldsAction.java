/*
 * Callback that sends three captured field values to the family ticket view model by launching a
 * SubmitFormCoroutine in the view model's scope, then returns Unit.
 */
package app.ticket;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitFieldsAction implements Function0 {
   public final FamilyCompanionFragment owner;
   public final String first;
   /**
    * The three strings are fixed at construction and passed in the same order to the coroutine.
    */
   public final String second;
   public final String third;

   public SubmitFieldsAction(FamilyCompanionFragment owner, String first, String second, String third) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      FamilyTicketViewModel viewModel = this.owner.getViewModel();
      String firstValue = this.first;
      String secondValue = this.second;
      String thirdValue = this.third;
      // viewModelScope ties the submit to the view model's life, so clearing the view model
      // cancels it.
      CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SubmitFormCoroutine(viewModel, firstValue, secondValue, thirdValue, null), 3);
      return Unit.INSTANCE;
   }
}
