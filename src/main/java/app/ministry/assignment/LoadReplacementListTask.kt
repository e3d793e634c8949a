/*
 * Cancels the view model's current replacement by id and posts the outcome to replacementsResult;
 * a null replacement passes a null id.
 */
package app.ministry.assignment

import app.player.LiveDataUtils
import app.menu.toResource

class LoadReplacementListTask(private val viewModel: ReplacementViewModel) {
    suspend fun run() {
        LiveDataUtils.reset(null, viewModel.replacementsResult)
        val replacementId = viewModel.replacement?.id
        val resp = viewModel.ministryRepository.cancel(replacementId)
        viewModel.replacementsResult.value = resp.toResource()
    }
}
