package app.course.list

import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the family-user search (focus loss, paging): posts Loading, then loads
 * [page] of the users matching [query] into the view model's results.
 */
class ApplySearchCoroutine(
    private val viewModel: FamilyUserAddViewModel,
    private val page: Int,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.value = Resource2.Loading(null)
        viewModel.results.value =
            viewModel.userRepository.searchUsers(page, viewModel.pageSize, query, null).toResource()
    }
}
