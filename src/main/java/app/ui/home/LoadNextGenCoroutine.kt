package app.ui.home

import app.menu.toResource
import app.player.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Swipe-to-refresh of NextGenFragment (launched by RefreshCommand): reloads the next gen details
 * into groupsResult, loading first. The second argument is the completion slot of the compiled
 * lambda form and is not used.
 */
internal class LoadNextGenCoroutine(
    private val viewModel: GroupFormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            LiveDataUtils.emitLoadingState(null, groupsResult)
            groupsResult.value = toResource(
                nextGenRepository.getNextGenDetail(roleId ?: -1)
            )
        }
    }
}
