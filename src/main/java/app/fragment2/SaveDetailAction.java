/*
 * Saves an appointment built from form values captured when the action was constructed. When the
 * view model has no selected appointment, a new AppointmentDetail with a null id goes to
 * SaveAppointmentCoroutine. Otherwise the selected appointment's id is carried into the new
 * AppointmentDetail and UpdateAppointmentCoroutine runs instead. Both launch in the view model's
 * scope, so the work is tied to the view model rather than to the fragment's view.
 */
package app.fragment2;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.AppointmentDetail;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveDetailAction implements Function0 {

    public final Integer duration;
    public final String reason;
    public final Date startDate;
    public final String title;
    public final String status;
    public final String notes;
    public final AppointmentDetailFragment fragment;

    @Override
    public final Object invoke() {
        // Create versus update is decided by selectedAppointment at the moment invoke runs, not
        // when the action was built.
        if (this.fragment.getViewModel().selectedAppointment == null) {
            AppointmentDetailViewModel viewModel = this.fragment.getViewModel();
            AppointmentDetail appointment = new AppointmentDetail(null, title, startDate, notes, duration, status, reason);
            CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SaveAppointmentCoroutine(viewModel, appointment, null), 3);
        } else {
            AppointmentDetailViewModel viewModel = this.fragment.getViewModel();
            AppointmentDetail selected = this.fragment.getViewModel().selectedAppointment;
            // selectedAppointment is read again here, so it is null-checked a second time. A null
            // yields a null id, which is the same as creating a new record.
            Integer appointmentId = selected != null ? selected.getAppointmentId() : null;
            AppointmentDetail appointment = new AppointmentDetail(appointmentId, title, startDate, notes, duration, status, reason);

            // Both branches launch in the scope from ViewModelKt.getViewModelScope(viewModel), with the same trailing null
            // and 3.
            CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new UpdateAppointmentCoroutine(viewModel, appointment, null), 3);
        }
        return Unit.INSTANCE;
    }

    public SaveDetailAction(AppointmentDetailFragment fragment, String title, Date startDate, String notes, Integer duration, String status, String reason) {
        this.fragment = fragment;
        this.title = title;
        this.startDate = startDate;
        this.notes = notes;
        this.duration = duration;
        this.status = status;
        this.reason = reason;
    }
}
