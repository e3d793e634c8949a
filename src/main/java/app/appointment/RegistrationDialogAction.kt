package app.appointment

import android.os.Bundle
import app.menu.Resource2
import app.response.ProgramTicketResponse
import app.ticket.RegistrationType
import app.ticket.TicketDetailFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * The OK of the registration-done dialog (kind 1: the registration screen): opens the ticket of
 * the course just registered for, with the answer's pop-up message and its countdown, as the
 * appointment registration does.
 */
class RegistrationDialogAction(
    private val kind: Int,
    private val fragment: RegistrationType,
    private val state: Resource2<ProgramTicketResponse?>,
) : () -> Unit {
    override fun invoke() {
        val course = fragment.viewModel.course
        val response = (state as? Resource2.Success)?.data
        val bundle = Bundle()
        bundle.putSerializable("ticket_date", course?.date)
        // -1 stands in when there is no course or course id.
        bundle.putSerializable("ticket_reference_id", course?.id ?: -1)
        bundle.putBoolean("ticket_show_success", true)
        bundle.putSerializable("for_specific_event", null)
        bundle.putSerializable("popup_countdown", response?.popupMessageCountdown)
        bundle.putSerializable("popup_message", response?.popupMessage)
        val ticketFragment = TicketDetailFragment()
        ticketFragment.arguments = bundle
        ScreenNavigator.navigate(fragment.requireContext(), ticketFragment)
    }
}
