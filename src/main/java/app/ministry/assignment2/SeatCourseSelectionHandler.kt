/*
 * Turns a course's check change on the seat-selection screen into the view model's selected
 * program. Checking a course publishes a new value to volunteerEventSource, keeping the current
 * volunteers and the event id and name. Unchecking clears the program of the value held now.
 */
package app.ministry.assignment2

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ParticipantDataVolunteerWithEvent

class SeatCourseSelectionHandler(
    val owner: SeatSelectionFragment
) : (Course?, Boolean?) -> Unit {

    override fun invoke(course: Course?, isEnabled: Boolean?) {
        val value = isEnabled == true
        // A null flag counts as unchecked, and a check with a null course changes nothing.
        if (value) {
            if (course != null) {
                // User select an course
                val program = owner.viewModel.volunteerEvent.value
                val eventId = owner.viewModel.eventId
                val eventName = owner.viewModel.eventName
                val selectedProgram = ParticipantDataVolunteerWithEvent(
                    volunteers = program?.volunteers,
                    program = course,
                    schedule = null,
                    eventId = eventId,
                    eventName = eventName
                )
                owner.viewModel.volunteerEventSource.value = selectedProgram
            }
        } else {
            // Cleanup previous selected program
            owner.viewModel.volunteerEventSource.value?.clearProgram()
        }
    }

}
