package app.family

import kotlinx.coroutines.CoroutineScope

/** The launch block of the member search (typing, submitting, paging): loads [page] of [query]. */
class LoadStateLambda(
    private val viewModel: UsersViewModel,
    private val page: Int,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchUsers(page, query)
}
