/*
 * Requests an assignment switch through a MinistryLoader keyed "Request Switch Assignment". The
 * outcome lands in the same assignmentChangeResult that the swap request writes to.
 */
package app.ministry4

import kotlinx.coroutines.withContext
import app.ministry.MinistryLoader
import app.player.resetLoading
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

suspend fun switchAssignmentCoroutine(viewModel: MinistryViewModel) {
    val result = viewModel.assignmentChangeResult
    resetLoading(null, result = result)
    val loader = MinistryLoader(repository = viewModel.ministryRepository, key = "Request Switch Assignment")
    val equation1 = withContext(context = Dispatchers.IO, block = loader)
    result.setValue(toResource(equation1))
}
