/*
 * Callback that closes the current screen by popping the top entry of the host activity's support
 * fragment manager back stack, returning Kotlin's Unit as Function0 requires.
 */
package appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppointmentRefreshAction implements Function0 {
    public final AppointmentAttendeesFragment fragment;

    public AppointmentRefreshAction(AppointmentAttendeesFragment appointmentAttendeesFragment) {
        this.fragment = appointmentAttendeesFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }
}
