/*
 * Starts a class registration flow for a course when clicked. It chooses the payment state from
 * the given status, then reads replacement and waiting-list flags from the host's view model
 * before replacing the current screen.
 */
package app.course.detail

import android.view.View
import app.ticket.RegistrationType
import app.ticket.TicketAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale

class EnrollmentRequestClickListener(
    private val status: String?,
    private val course: Course,
    private val host: CourseDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only a case-insensitive "pending" gives PENDINGPAYMENT; any other value, including null,
        // gives PENDINGAPPROVAL.
        val paymentState = if (status?.lowercase(Locale.getDefault()) == "pending") {
            TicketAdapter.PaymentState.PENDINGPAYMENT
        } else {
            TicketAdapter.PaymentState.PENDINGAPPROVAL
        }
        val childId = course.program.id
        val isReplacement = host.viewModel.isReplacement
        val registrationType = host.viewModel.course
        // Shadows the constructor's status: true for a "waiting list" registration, otherwise
        // null.
        val status = if(registrationType?.registrationStatus?.lowercase(Locale.ROOT) == "waiting list") true  else null
        val registration = RegistrationType.create(
            null, null, null, null, null, null, childId, paymentState, RegistrationType.ChildRegistrationType.Class,
            null, null, null, null, null, isReplacement, status, null, null
        )
        ScreenNavigator.replaceScreen(host.navigationController, registration, false, 14)
    }
}
