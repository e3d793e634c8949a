/*
 * Handles a click in a dialog by starting AcceptAppointmentLambda for the stored list index in the
 * AppointmentViewModel's scope.
 */
package appointment;

import android.content.DialogInterface;

import app.coroutines.CoroutineBuilders;

public final class CancelClickListener implements DialogInterface.OnClickListener {
   public final AppointmentFragment owner;
   public final int index;

   public CancelClickListener(AppointmentFragment owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      AppointmentViewModel viewModel = this.owner.getViewModel();
      int index = this.index;
      CoroutineBuilders.launchWithContext(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new AcceptAppointmentLambda(viewModel, index, null), 3);
      // The dialog closes straight after the launch, without waiting for the coroutine's result.
      dialog.dismiss();
   }
}
