package app.ministry.assignment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The assignment picked on the detail screen (ValueChangeListener), as a block launched in the
 * view model's scope: makes it the shown assignment and loads it.
 */
class ValueChangeCoroutine(
    private val viewModel: MinistryAssignmentListViewModel,
    private val assignmentId: Int?,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ministryMasterId = assignmentId
        viewModel.loadAssignment(assignmentId)
    }
}
