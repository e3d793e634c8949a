/*
 * Records a volunteer's meal choice for one ministry assignment, fitting the (Boolean) -> Unit
 * shape that MinistryPositionView.setSelectedWithMeal accepts. On each call it builds a fresh
 * ParticipantDataVolunteer from the assignment, the user and the name and email fields, and sets
 * withMeal from the argument. Member, position and withSeat are copied from the volunteer entry
 * already held for this assignment. It then hands the result to the fragment's view model
 * upsertVolunteer.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.MinistryAssignment
import id_.norrilor.android.data.model.MinistryAssignmentUser
import id_.norrilor.android.data.model.ParticipantDataVolunteer
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent

class SaveMealVolunteerAction(
    val volunteerWithEvent: ParticipantDataVolunteerWithEvent?,
    val assignment: MinistryAssignment,
    val assignmentUser: MinistryAssignmentUser,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val owner: SeatSelectionFragment
) : (Boolean) -> Unit {

    override fun invoke(hasMeal: Boolean) {
        // A null volunteerWithEvent or a null list acts as empty, so there is no prior entry and
        // member, position and withSeat are sent as null.
        val volunteers = volunteerWithEvent?.volunteers ?: emptyList()
        // Only the first entry whose assignmentId matches is used, and any later matches are
        // ignored.
        val volunteer = volunteers.firstOrNull { it.assignmentId == assignment.id }
        ParticipantDataVolunteer(
            ministryMasterId = assignment.ministry?.ministryMaster?.id,
            assignmentId = assignment.id,
            userId = assignmentUser.id,
            program = assignment.program,
            member = volunteer?.member,
            position = volunteer?.position,
            withSeat = volunteer?.withSeat,
            withMeal = hasMeal,
            firstName = firstName,
            lastName = lastName,
            email = email
        ).also { volunteer ->
            owner.viewModel.upsertVolunteer(volunteer)
        }
    }
}
