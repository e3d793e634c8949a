/*
 * Runs one deferred action chosen by case, as a no-argument function that a click or result
 * handler can call later. Case 0 toggles one attendee's attendance through the appointment
 * fragment's view model. Any other case reads a registration result and moves the host activity to
 * the screen for its ticket type. The host's class is found by trying casts in turn: each branch
 * tries one host first, falls back to ScanQRActivity when that cast or call throws, and does
 * nothing if both fail.
 */
package appointment

import app.course.list.CourseListFragment
import app.ticket.RegistrationType
import app.ticket.RegistrationType.TabEntityLoader
import app.ticket.TicketDetailFragment
import id_.norrilor.android.data.model.AppointmentAttendee
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.scan.ScanQRActivity
import app.response.ProgramTicketResponse
import app.menu.Resource2
import androidx.fragment.app.FragmentManager

/**
 * The expected types of actual and param depend on case: an AppointmentAttendee and an
 * AppointmentFragment2 for 0, otherwise a RegistrationType and a Resource2. These casts sit
 * outside any try, so a mismatch throws ClassCastException to the caller.
 */
class AppointmentAction(val case : Int, val actual : Any, val param : Any) : () -> Unit{
    override fun invoke() {
        when(case){
            0 -> {
                val item = actual as AppointmentAttendee
                val viewModel = (param as AppointmentFragment2).viewModel
                // The status is compared lowercased, so "PRESENT" or "Present" becomes "Canceled".
                // A null status or any other value, such as "canceled", becomes "Present".
                when(item.status?.lowercase()){
                    "present" -> { viewModel.updateAttendanceReq(item.id, "Canceled") }
                    else -> { viewModel.updateAttendanceReq(item.id, "Present") }
                }
            }
            else -> {
                val it = param as Resource2<*>
                val ticketAction = actual as RegistrationType
                when(ticketAction.processSuccess.ticketType){
                    TabEntityLoader.EVENT_TYPE -> {
                        // The try also covers the casts of param to Resource2.Success and of its
                        // data to ProgramTicketResponse, so a failure there also moves control to
                        // the ScanQRActivity fallback.
                        try{
                            (ticketAction.activity as EventActivity).openEventDetail(ticketAction.processSuccess.course?.id, ticketAction.processSuccess.showSuccess)
                            val date = ticketAction.processSuccess.course?.date
                            // The ticket detail replaces the current screen without a back-stack
                            // entry. A missing course id is passed as -1, and the popup countdown
                            // and message come from the successful ProgramTicketResponse.
                            ScreenNavigator.replaceScreen(
                                    ticketAction.requireActivity(),
                                    TicketDetailFragment.newInstance(
                                            date, ticketAction.processSuccess.course?.id
                                            ?: -1, true,
                                            null, ((it as Resource2.Success<*>).data as ProgramTicketResponse).popupMessageCountdown,
                                            ((it as Resource2.Success<*>).data as ProgramTicketResponse).popupMessage
                                    ), addToBackStack = false
                            )
                        } catch (e: Exception) {
                            // These are the same steps for a ScanQRActivity host, which shows the
                            // event through showEventFragment.
                            try {
                                (ticketAction.activity as ScanQRActivity).showEventFragment(ticketAction.processSuccess.course?.id, ticketAction.processSuccess.showSuccess)
                                val date = ticketAction.processSuccess.course?.date
                                ScreenNavigator.replaceScreen(
                                        ticketAction.requireActivity(),
                                        TicketDetailFragment.newInstance(
                                                date, ticketAction.processSuccess.course?.id
                                                ?: -1, true,
                                                null, ((it as Resource2.Success<*>).data as ProgramTicketResponse).popupMessageCountdown,
                                                ((it as Resource2.Success<*>).data as ProgramTicketResponse).popupMessage
                                        ), addToBackStack = false
                                )
                            } catch (ignored: Exception) {
                                // host is neither an event nor a scan screen; nothing to show
                            }
                        }
                    }
                    TabEntityLoader.COURSE_TYPE -> {
                        try{
                            (ticketAction.activity as CourseActivity).removeScannerFragmentAndCheckBackStack()
                        } catch (e: Exception) {
                            try {
                                val activity = ticketAction.activity as ScanQRActivity
                                val fragment = CourseListFragment()
                                // Popping the whole back stack inclusively before the replace
                                // leaves the new CourseListFragment as the only fragment screen,
                                // with nothing to go back to.
                                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                ScreenNavigator.replaceScreen(activity, fragment, addToBackStack = false)
                            } catch (ignored: Exception) {
                                // host is neither a course nor a scan screen; nothing to show
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
