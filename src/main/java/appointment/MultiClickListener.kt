/*
 * Acts as one click handler for three screens, using the type code to decide what the untyped
 * listener and item are. Code 0 opens appointment details, code 1 registers for a course or offers
 * its waiting list, and any other code opens a ticket's details. Each branch casts listener and
 * item to the types it expects, so callers must pass the matching pair.
 */
package appointment

import android.os.Bundle
import android.view.View
import app.course3.EventDetailFragment
import app.response.AppointmentAttendanceResponse
import app.response.TicketDate
import app.ui.events.ProfileRefreshAction
import app.ticket.TicketAdapter
import app.ticket.TicketDetailFragment
import app.ticket.TicketListFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import java.util.Locale

/**
 * Type 0 needs an AppointmentViewHolder and an AppointmentAttendanceResponse, type 1 a Course and
 * an EventDetailFragment, and any other type a TicketAdapter and a TicketDate; a mismatched pair
 * throws ClassCastException on click.
 */
class MultiClickListener(val type: Int, private val listener: Any?, private val item: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val viewHolder = listener as AppointmentViewHolder
                val appointment = item as AppointmentAttendanceResponse
                // An appointment without an id is reported as -1.
                viewHolder.listener.onDetailsClick(appointment.id ?: -1)
            }

            1 -> {
                val course = listener as Course
                val status = course.status?.lowercase(Locale.ROOT)
                // The status is lowercased first, so "Waiting List" or "WAITING LIST" both show
                // the waiting-list dialog instead of registering.
                val isWaitingList = (status != null) && status == "waiting list"
                val fragment = item as EventDetailFragment
                if (isWaitingList) {
                    fragment.showWaitingListDialog(
                        fragment.viewModel.course?.title,
                        fragment.viewModel.course?.subtitle,
                        fragment.viewModel.course?.description,
                        ProfileRefreshAction(fragment, 1),
                        null
                    )
                } else fragment.viewModel.register()
            }

            else -> {
                val adapter = listener as TicketAdapter
                val date = item as TicketDate
                // Without an attached activity nothing opens.
                adapter.fragment.activity ?: return
                val fromQr = adapter.fragment.arguments?.getBoolean("from_scan_qr") == true
                // When the ticket list was reached from a QR scan, the detail opens in the
                // second-level frame instead of the main container.
                val containerId = if (fromQr) R.id.frame_layout_second_level else R.id.container
                adapter.fragment.startFragment(
                    fragment = TicketDetailFragment(),
                    toBackStack = true,
                    args = Bundle().apply {
                        putSerializable("ticket_date", date.date)
                        // A date without an id sends -1 as the reference.
                        putSerializable("ticket_reference_id", date.id ?: -1)
                        putBoolean("ticket_show_success", false)
                        putSerializable("for_specific_event", null)
                        putSerializable("popup_countdown", null)
                        putSerializable("popup_message", null)
                    },
                    target = adapter.fragment,
                    requestCode = 100,
                    containerId = containerId
                )
            }
        }
    }
}

/** The waiting-list dialog's second line: the course's waiting-list message (as app.ministry.ActionHandler passes it). */
private val Course.subtitle: String? get() = waitingListMessage

/**
 * startFragment with a result target: the opened screen reports back to [target] under
 * [requestCode] (ticket detail -> list, request 100), then opens as the four-argument form does.
 */
@Suppress("DEPRECATION")
private fun TicketListFragment.startFragment(
    fragment: androidx.fragment.app.Fragment,
    toBackStack: Boolean,
    args: Bundle,
    target: androidx.fragment.app.Fragment?,
    requestCode: Int,
    containerId: Int
) {
    // Set before opening, so the detail screen already carries its target and request code when it
    // is shown.
    fragment.setTargetFragment(target, requestCode)
    startFragment(fragment, toBackStack, args, containerId)
}
