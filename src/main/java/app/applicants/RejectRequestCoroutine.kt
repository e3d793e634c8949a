/*
 * Clears positionsResult, then runs the repository's queryWith with the fixed query "Reject
 * Request" and publishes the wrapped result there.
 */
package app.applicants

import app.player.LiveDataUtils
import app.menu.toResource

class RejectRequestCoroutine(val viewModel: MinistryViewModel) {
    suspend fun rejectRequest() {
        LiveDataUtils.update(null, viewModel.positionsResult)
        val query = "Reject Request"
        viewModel.positionsResult.value =
            toResource(viewModel.ministryRepository.queryWith(query))
    }
}
