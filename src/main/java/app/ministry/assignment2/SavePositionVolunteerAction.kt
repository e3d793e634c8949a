/*
 * Records the position a volunteer picks for one ministry assignment, fitting the callback that
 * MinistryPositionView.setSelectedPosition accepts. On each pick it builds a new
 * ParticipantDataVolunteer from the assignment, the user and the name and email fields, with the
 * picked position. Member, withSeat and withMeal are kept from the volunteer entry already held
 * for this assignment. It passes the record to the fragment's view model upsertVolunteer, so each
 * pick sends a complete record rather than only the position.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.MinistryAssignment
import id_.norrilor.android.data.model.MinistryAssignmentPosition
import id_.norrilor.android.data.model.MinistryAssignmentUser
import id_.norrilor.android.data.model.ParticipantDataVolunteer
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent

class SavePositionVolunteerAction(
    val volunteerWithEvent: ParticipantDataVolunteerWithEvent?,
    val assignment: MinistryAssignment,
    val assignmentUser: MinistryAssignmentUser,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val owner: SeatSelectionFragment
) : (MinistryAssignmentPosition) -> Unit {

    override fun invoke(ministryAssignmentPosition: MinistryAssignmentPosition) {
        // Without a volunteerWithEvent or its list, no earlier entry is found, so member, withSeat
        // and withMeal all go out as null.
        val volunteers = volunteerWithEvent?.volunteers ?: emptyList()
        // The first entry with the same assignmentId supplies the kept values, and any duplicates
        // after it are ignored.
        val volunteer = volunteers.firstOrNull { it.assignmentId == assignment.id }
        ParticipantDataVolunteer(
            ministryMasterId = assignment.ministry?.ministryMaster?.id,
            assignmentId = assignment.id,
            userId = assignmentUser.id,
            program = assignment.program,
            member = volunteer?.member,
            position = ministryAssignmentPosition,
            withSeat = volunteer?.withSeat,
            withMeal = volunteer?.withMeal,
            firstName = firstName,
            lastName = lastName,
            email = email
        ).also { volunteer ->
            owner.viewModel.upsertVolunteer(volunteer)
        }

    }
}
