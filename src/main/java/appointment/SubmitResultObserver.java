/*
 * Feeds each Resource2 state from a LiveData of an AppointmentDetailFragment to the fragment's
 * loading indicator and dialogs. On success, closing the dialog runs an AppointmentActionCallback
 * built from the fragment and the successful resource.
 */
package appointment;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;

// Shows progress, a success dialog or an error for each state it receives.
public final class SubmitResultObserver implements Function1, Observer {
   @Override
   public final void onChanged(Object value) {
      // LiveData calls onChanged, and the work is done in invoke so both interfaces share one
      // path.
      invoke(value);
   }

   public final AppointmentDetailFragment state;

   public SubmitResultObserver(AppointmentDetailFragment fragment) {
      this.state = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Resource2 res = (Resource2) value;
      BaseFragment fragment = this.state;
      if (res instanceof Resource2.Loading) {
         LoadingIndicator.showDialogForFragment(fragment);
      } else if (res instanceof Resource2.Success) {
         LoadingIndicator.dismissDialog();
         // The resource itself is handed to the callback along with kind 0, so the follow-up
         // action can use the success payload.
         BaseFragment.showSuccessDialog(fragment, ((Resource2.Success) res).getMessage(), null, new AppointmentActionCallback(fragment, res, 0), 6);
      } else if (res instanceof Resource2.Error) {
         LoadingIndicator.dismissDialog();
         fragment.handleErrorWithDialog(((Resource2.Error) res).getThrowable(), null);
      }
      // Any other Resource2 subtype is ignored without touching the indicator.
      return Unit.INSTANCE;
   }
}
