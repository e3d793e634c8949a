/*
 * Observer of ResultState updates for the family companion fragment. Loading shows a progress
 * dialog. Success closes it and shows a success dialog with the result message. Error closes it
 * and passes the throwable to the fragment's error dialog.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.profile2.ActionRunner;
import app.menu.LoadingIndicator;
import state.ResultState;
import app.ui.BaseFragment;

public final class ResultStateHandler implements Function1 {
   public final FamilyCompanionFragment fragment;

   public ResultStateHandler(FamilyCompanionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      ResultState resultState = (ResultState) o;
      BaseFragment fragment = this.fragment;
      Unit unit;
      // Each branch returns at once, so only one state is handled per update.
      if (resultState instanceof ResultState.Loading) {
         LoadingIndicator.INSTANCE.showDialogForFragment(fragment);
         unit = Unit.INSTANCE;
         return unit;
      }

      if (resultState instanceof ResultState.Success) {
         ResultState.Success resultStateS = (ResultState.Success) resultState;
         // The progress dialog is closed before the outcome dialog appears, so it is not left on
         // screen.
         LoadingIndicator.INSTANCE.dismissDialog();
         // An ActionRunner built with the fragment and 2 is passed as the success dialog's action.
         BaseFragment.showSuccessDialog(fragment, resultStateS.message, null, new ActionRunner(
               fragment, 2), 6);
         unit = Unit.INSTANCE;
         return unit;
      }

      if (resultState instanceof ResultState.Error) {
         ResultState.Error error = (ResultState.Error) resultState;
         LoadingIndicator.INSTANCE.dismissDialog();
         // The error dialog gets the raw throwable and no extra callback.
         fragment.handleErrorWithDialog(error.throwable, null);
         unit = Unit.INSTANCE;
         return unit;
      }

      // Any other state, including null, is ignored, since instanceof is false for null.
      return Unit.INSTANCE;
   }
}
