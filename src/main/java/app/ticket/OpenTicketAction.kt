/*
 * Runs as a no-argument function once a ticket response is at hand, and sends the user to the
 * screen that follows. It reads volunteer and participant data from the fragment's view model, and
 * the popup text and countdown from the successful response. A nonzero replacementId closes the
 * host activity and opens EventActivity with the date and popup as extras. Otherwise the host must
 * be a MinistryActivity: its back stack is cleared, then the ministry assignment screen is shown,
 * followed by the ticket detail screen with success flagged.
 */
package app.ticket

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.event.EventActivity
import norrilor.android.feature.ministry.MinistryActivity
import app.ministry2.MinistryAssignmentFragment
import app.menu.Resource2
import app.response.ProgramTicketResponse
import java.util.Date

class OpenTicketAction(
    val fragment: RegistrationType,
    val ticketState: Resource2<ProgramTicketResponse>
) : () -> Unit {

    override fun invoke() {
        // Any exception ends the action and is logged. The response is read before any navigation
        // runs.
        try {
            val programData = fragment.viewModel.participantData
            val replacementId = programData?.volunteerData?.replacementId
            val ministryId = programData?.volunteerData?.ministryId
            val assignmentDate = programData?.volunteerData?.ministryAssignmentDate

            val assignments = programData?.volunteerData?.volunteers
            val participants = programData?.participantsData
            val childParticipants = programData?.participantsChildData
            // The date comes from the first non-empty list, checked in this order: volunteer
            // assignments, participants, child participants. For example, no volunteers and one
            // participant gives that participant's program date, and all lists empty gives null.
            val date: Date? = if (assignments != null && assignments.isNotEmpty()) {
                assignments[0].program?.date
            } else if (participants != null && participants.isNotEmpty()) {
                participants[0].program?.date
            } else if (childParticipants != null && childParticipants.isNotEmpty()) {
                childParticipants[0].program?.date
            } else null
            // Both casts require the Success state.
            val popup = (ticketState as Resource2.Success<ProgramTicketResponse>).data?.popupMessage
            val countdown = (ticketState as Resource2.Success<ProgramTicketResponse>).data?.popupMessageCountdown

            // A replacementId of 0 is treated the same as none.
            if (replacementId != null && replacementId != 0) {
                fragment.requireActivity().finish()

                val hostActivity = fragment.requireActivity()
                val intent = Intent(hostActivity, EventActivity::class.java)
                intent.putExtra("intent_date", date)
                intent.putExtra("intent_popup", popup)
                intent.putExtra("intent_popup_countdown", countdown)

                fragment.startActivity(intent)
            } else {
                val hostActivity = fragment.activity
                // A host of any other type makes this cast throw before the back stack is touched.
                val activity = hostActivity as MinistryActivity
                val bundle = Bundle()
                bundle.putSerializable("intent_ministry_id", ministryId)
                bundle.putSerializable("intent_date", assignmentDate)
                val assignmentFragment = MinistryAssignmentFragment()
                assignmentFragment.arguments = bundle
                // Popping with a null name and the inclusive flag empties the whole back stack, so
                // the assignment screen replaces whatever was there.
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                activity.replaceScreen(assignmentFragment, false)

                val bundle1 = Bundle()
                bundle1.putSerializable("ticket_date", date)
                // The reference id and specific-event values are stored explicitly as null.
                bundle1.putSerializable("ticket_reference_id", null)
                bundle1.putBoolean("ticket_show_success", true)
                bundle1.putSerializable("for_specific_event", null)
                bundle1.putSerializable("popup_countdown", countdown)
                bundle1.putSerializable("popup_message", popup)
                val detailFragment = TicketDetailFragment()
                detailFragment.arguments = bundle1
                fragment.navigationController.replaceScreen(detailFragment, false)
            }

        } catch (e: Exception) {
            Log.e("OpenTicketAction", "Could not open the ticket screen", e)
        }
    }
}
