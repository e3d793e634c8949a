package app.appointment

import app.menu.Resource2
import app.response.ProgramTicketResponse
import app.ticket.RegistrationType

/**
 * The OK of the registration-done dialog of a free or approval-needing course: the same ticket
 * opening as [RegistrationDialogAction].
 */
class ArrayAction(
    private val fragment: RegistrationType,
    private val state: Resource2<ProgramTicketResponse?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = RegistrationDialogAction(kind, fragment, state)()
}
