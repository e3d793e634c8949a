/*
 * Loads next-gen invite data for NextGenViewModel. It marks the results as loading, runs
 * InviteCoroutine through CoroutineRunner, then posts the converted response to the same LiveData.
 */
package app.member

import app.feature.api.InviteCoroutine
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun loadNextGen(viewModel: NextGenViewModel, userId: Int?) {
    LiveDataUtils.setLoading(null, viewModel.mutableResults)
    val nextGenId = viewModel.nextGenId ?: -1
    val selectedUserId = userId ?: -1
    val assistantOnly = viewModel.assistantOnly ?: false
    val nextGenRepository = viewModel.nextGenRepository
    val coroutine = InviteCoroutine(nextGenRepository, nextGenId, assistantOnly, selectedUserId, null, null)
    val instance = CoroutineRunner.instance
    val response = instance.runSuspending(coroutine)
    // setValue must run on the main thread, so this suspend function has to be called from a
    // main-thread coroutine.
    viewModel.mutableResults.setValue(toResource(response))
}

/** [loadNextGen] as the block the role selection runs in the view model's scope. */
class NextGenLoadJob(private val viewModel: NextGenViewModel, private val userId: Int?) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadNextGen(viewModel, userId)
}
