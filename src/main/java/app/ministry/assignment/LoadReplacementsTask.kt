/*
 * Fetches replacements for the current replacement's id and posts them to replacementsResult;
 * setting value means run must resume on the main thread.
 */
package app.ministry.assignment

import app.player.LiveDataUtils
import app.menu.toResource

class LoadReplacementsTask(private val viewModel: ReplacementViewModel) {
    suspend fun run() {
        LiveDataUtils.reset(null, viewModel.replacementsResult)
        val replacementId = viewModel.replacement?.id
        val resp = viewModel.ministryRepository.getReplacements(replacementId)
        viewModel.replacementsResult.value = resp.toResource()
    }
}
