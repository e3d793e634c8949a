/*
 * Runs a CountSearchBlock, built from the view model's repository and the selected ministry id, on
 * the IO dispatcher. It then stores the toResource result in the view model's requirements, after
 * resetting them through LiveDataUtils.
 */
package ministry.ui

import app.ministry.CountSearchBlock
import app.player.LiveDataUtils
import common.withContext
import kotlinx.coroutines.CoroutineScope
import coroutines.IoDispatcher
import app.menu.toResource

internal class LoadRequirementsAction(
    private val viewModel: MinistryViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LiveDataUtils.reset(null, viewModel.requirements)
        // A missing ministry is sent as the text "null"
        val ministryId = viewModel.selectedMinistry?.id.toString()
        val ministrySearch = viewModel.ministryRepository
        viewModel.requirements.value = withContext(IoDispatcher.dispatcher, {
            app.ministry.CountSearchBlock(ministrySearch, ministryId)()
        }).toResource()
    }
}
