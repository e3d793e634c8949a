package app.actions

import appointments.AppointmentListFragment

/**
 * The OK of the message shown after an appointment was answered; [kind] selects the screen.
 * Kind 1: the appointment list loads again, so it shows the new answer.
 */
class FragmentAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as AppointmentListFragment).viewModel.loadAppointments()
    }
}
