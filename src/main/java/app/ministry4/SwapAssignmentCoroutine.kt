package app.ministry4

import app.coroutines.withContextSuspend
import app.ministry.MinistryLoader
import app.player.resetLoading
import cb.O_2
import app.menu.toResource

suspend fun swapAssignmentCoroutine(viewModel: MinistryViewModel) {
    val result = viewModel.assignmentChangeResult
    resetLoading(null, result = result)
    // Only the loader key separates this from switchAssignmentCoroutine; both report into the same
    // assignmentChangeResult.
    val loader = MinistryLoader(repository = viewModel.ministryRepository, key = "Request Swap Assignment")
    val equation1 = withContextSuspend(
        context = O_2.b,
        block = loader
    )
    result.k(toResource(result = equation1))
}
