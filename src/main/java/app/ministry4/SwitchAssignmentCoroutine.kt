package app.ministry4

import app.coroutines.withContextSuspend
import app.ministry.MinistryLoader
import app.player.resetLoading
import cb.O_2
import app.menu.toResource

suspend fun switchAssignmentCoroutine(viewModel: MinistryViewModel) {
    val result = viewModel.assignmentChangeResult
    resetLoading(null, result = result)
    // Same flow as swapAssignmentCoroutine, so whichever request finishes writes into the shared
    // assignmentChangeResult.
    val loader = MinistryLoader(repository = viewModel.ministryRepository, key = "Request Switch Assignment")
    val equation1 = withContextSuspend(context = O_2.b, block = loader)
    result.k(toResource(result = equation1))
}
