package app.assignment.ui

import id_.norrilor.android.data.model.ProgramAssignment

/** Receives the assignment row the user tapped (AssignmentAdapter calls listener(assignment)). */
fun interface CallbackFunction {
    operator fun invoke(assignment: ProgramAssignment)
}
