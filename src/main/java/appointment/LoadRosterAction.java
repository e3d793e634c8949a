/*
 * Callback that takes AppointmentFragment2's view model and starts a LoadAppointmentCoroutine for
 * it through CoroutineBuilders.launch in that view model's viewModelScope, which is cancelled when
 * the view model is cleared.
 */
package appointment;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadRosterAction implements Function0 {
    public final AppointmentFragment2 fragment;

    public LoadRosterAction(AppointmentFragment2 appointmentFragment2) {
        this.fragment = appointmentFragment2;
    }

    @Override
    public final Object invoke() {
        AppointmentFragment2 appointmentFragment2 = this.fragment;
        AppointmentViewModel2 appointmentViewModel2 = appointmentFragment2.getViewModel();
        // The view model is read at invoke time, not when the callback is built; Unit is returned
        // as Function0 requires.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(appointmentViewModel2), null, new LoadAppointmentCoroutine(appointmentViewModel2, null), 3);
        return Unit.INSTANCE;
    }
}
