/*
 * Declines the view model's current replacement and posts the outcome to replacementsResult after
 * resetting it.
 */
package app.ministry.assignment

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend CoroutineScope block, so launch can take an instance directly; the scope is ignored.
 */
class LoadReplacementDetailsTask(private val viewModel: ReplacementViewModel) : suspend (CoroutineScope) -> Unit {
    /** [run] launched as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        LiveDataUtils.reset(null, viewModel.replacementsResult)
        val replacementId = viewModel.replacement?.id
        val resp = viewModel.ministryRepository.decline(replacementId)
        viewModel.replacementsResult.value = resp.toResource()
    }
}
