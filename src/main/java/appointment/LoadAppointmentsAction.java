/*
 * Callback that takes AppointmentFragment2's view model and passes a LoadAttendeesCoroutine2 for
 * it to CoroutineBuilders.launch, using the view model's viewModelScope, which is cancelled when
 * the view model is cleared.
 */
package appointment;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadAppointmentsAction implements Function0 {
    public final AppointmentFragment2 fragment;

    public LoadAppointmentsAction(AppointmentFragment2 appointmentFragment2) {
        this.fragment = appointmentFragment2;
    }

    @Override
    public final Object invoke() {
        AppointmentFragment2 appointmentFragment2 = this.fragment;
        AppointmentViewModel2 appointmentViewModel2 = appointmentFragment2.getViewModel();
        // The view model is fetched when invoke runs, so the coroutine is bound to whichever view
        // model the fragment returns then.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(appointmentViewModel2), null, new LoadAttendeesCoroutine2(appointmentViewModel2, null), 3);
        return Unit.INSTANCE;
    }
}
