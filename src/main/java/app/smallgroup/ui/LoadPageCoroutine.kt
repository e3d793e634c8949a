package app.smallgroup.ui

import app.member.MemberViewModel
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/** Loads page [page] of the users matching [query] into the invite search's results. */
class LoadPageCoroutine(
    private val viewModel: MemberViewModel,
    private val page: Int,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableResults.value = Resource2.Loading(null)
        viewModel.mutableResults.value =
            viewModel.userRepository.searchUsers(page, viewModel.pageSize, query, null).toResource()
    }
}

/** A page came back without members, so no further page is asked for (the invite search's isEmpty). */
var MemberViewModel.isLoading: Boolean
    get() = isEmpty
    set(value) { isEmpty = value }
