/*
 * Dialog button listener that starts LoadAppointmentDetailCoroutine for the stored position in the
 * view model scope, then dismisses the dialog.
 */
package appointments;

import app.coroutines.CoroutineBuilders;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final AppointmentListFragment fragment;
    public final int position;

    public DismissDialogClickListener(AppointmentListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        AppointmentViewModel viewModel = fragment.getViewModel();
        // The launch belongs to the view model's scope, so the dismiss call below does not cancel
        // it.
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new LoadAppointmentDetailCoroutine(viewModel, position, null), 3);
        dialog.dismiss();
    }
}
