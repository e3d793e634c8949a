/*
 * Keeps the fragment's selectedAssignments in step with row toggles: checking adds the matching
 * assignment once, and unchecking removes it. Nothing changes while the selection list is null.
 */
package app.ministry2

class AssignmentToggleListener(val fragment: MinistryAssignmentDialogFragment) : Function2<Int?, Boolean?, Unit> {
    override fun invoke(assignmentId: Int?, isChecked: Boolean?) {
        if (isChecked == true) {
            // The duplicate check is by id, so checking an already selected assignment adds
            // nothing.
            val alreadySelected = fragment.selectedAssignments?.find { it.id == assignmentId } != null
            if (!alreadySelected) {
                val selectedAssignment = fragment.findAssignment(assignmentId)
                if (selectedAssignment != null) {
                    fragment.selectedAssignments?.add(selectedAssignment)
                }
            }
        } else {
            fragment.selectedAssignments?.remove(fragment.findAssignment(assignmentId))
        }
    }
}
