package app.program

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadAddress(viewmodel: ProgramViewModel) {
    // userState is reset before the fetch; postValue works off the main thread.
    LiveDataUtils.resetValue(null, viewmodel.userState)
    val response = viewmodel.repo.fetchData("address")
    viewmodel.userState.postValue(response.toResource())
}

/** The same load as a launch block (the swipe refresh of the confirmation screen). */
class AddressLoadLambda(
    private val viewModel: ProgramViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadAddress(viewModel)
}
