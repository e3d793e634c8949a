/*
 * Requests an assignment swap. It resets assignmentChangeResult, runs a MinistryLoader keyed
 * "Request Swap Assignment" on Dispatchers.IO, and then sets the converted result on the caller's
 * thread.
 */
package app.ministry4

import kotlinx.coroutines.withContext
import app.ministry.MinistryLoader
import app.player.resetLoading
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

suspend fun swapAssignmentCoroutine(viewModel: MinistryViewModel) {
    val result = viewModel.assignmentChangeResult
    resetLoading(null, result = result)
    val loader = MinistryLoader(repository = viewModel.ministryRepository, key = "Request Swap Assignment")
    val equation1 = withContext(
        context = Dispatchers.IO,
        block = loader
    )
    result.setValue(toResource(equation1))
}
