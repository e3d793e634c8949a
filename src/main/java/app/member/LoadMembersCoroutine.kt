/*
 * Calls LiveDataUtils.showLoading on the results LiveData, then sets it to one page of the
 * repository's user search converted to a Resource. A null query searches with the empty string.
 */
package app.member

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadMembers(viewModel: UserSearchViewModel, page: Int, query: String?) {
    LiveDataUtils.showLoading(null, viewModel.resultsLiveData)
    viewModel.resultsLiveData.value = viewModel.userRepository
        .searchUsers(
            page,
            viewModel.pageSize,
            query ?: "",
            null
        )
        .toResource()
}
