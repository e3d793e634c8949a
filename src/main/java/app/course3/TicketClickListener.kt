/*
 * Chooses the next screen when a ticket control on the event detail is clicked, by matching the
 * registration status case-insensitively. "approved" opens the ticket detail for the course's
 * ticket reference, and "pending" builds a registration screen from the first program ticket and
 * the payment state. Any other status, including null, hands the current fragment back to the
 * navigator. The chosen screen is then passed to ScreenNavigator.replaceScreen.
 */
package app.course3

import android.os.Bundle
import android.view.View
import app.ticket.RegistrationTypeFactory
import app.ticket.TicketAdapter
import app.ticket.TicketDetailFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

class TicketClickListener(
    private val status: String?,
    private val course: Course,
    private val paymentStatus: String?,
    private val fragment: EventDetailFragment,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val newFragment: BaseFragment = when (status?.lowercase(Locale.getDefault())) {
            "approved" -> {

                // A course without a ticket reference id opens the ticket detail with -1.
                val id = course.ticketReferenceId ?: -1

                val dataBundle = Bundle().apply {
                    putSerializable("ticket_date", null)
                    putSerializable("ticket_reference_id", id)
                    putBoolean("ticket_show_success", false)
                    putSerializable("for_specific_event", true)
                    putSerializable("popup_countdown", null)
                    putSerializable("popup_message", null)
                }
                TicketDetailFragment().apply {
                    arguments = dataBundle
                }
            }

            "pending" -> {

                // Only a payment status of "pending" in any case gives PENDINGPAYMENT; "paid" or
                // null gives PENDINGAPPROVAL.
                val paymentState = when (paymentStatus?.lowercase(Locale.getDefault())) {
                    "pending" -> TicketAdapter.PaymentState.PENDINGPAYMENT
                    else -> TicketAdapter.PaymentState.PENDINGAPPROVAL
                }
                // Needs at least one program ticket, and only the first one's id is used.
                val offerId = course.programTickets[0].id
                // The argument after viewModel.enabled is true only when the registration status
                // is "Waiting List" in any case; otherwise it is null, never false.
                RegistrationTypeFactory.newInstance(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    offerId,
                    paymentState,
                    RegistrationTypeFactory.ChildRegistrationType.Event,
                    null,
                    null,
                    null,
                    null,
                    null,
                    fragment.viewModel.enabled,
                    if (fragment.viewModel.course?.registrationStatus?.lowercase() == "waiting list") true else null,
                    null,
                    null
                )
            }

            else -> fragment
        }
        ScreenNavigator.replaceScreen(fragment.requireActivity(), newFragment, false, 14)
    }
}
