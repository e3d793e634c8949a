/*
 * Fetches one page of small-group users for a search query and writes the converted response into
 * ticketsLiveData.
 */
package app.ticket

import app.menu.toResource
import app.player.LiveDataUtils

class LoadPageLambda(
    private val viewModel: TicketViewModel,
    private val pageIndex: Int,
    private val query: String
) {
    suspend operator fun invoke() {
        val liveData = viewModel.ticketsLiveData
        LiveDataUtils.postLoading(null, liveData)

        val pageSize = viewModel.pageSize

        // Called directly with no dispatcher switch here. categoryId is always null, and the page
        // size comes from the view model (10).
        val response = viewModel.userRepository.getSmallGroupUsers(
            index = pageIndex,
            pageSize = pageSize,
            query = query,
            categoryId = null
        )

        liveData.value = response.toResource()
    }
}
