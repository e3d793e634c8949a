package app.smallgroup5

import kotlinx.coroutines.CoroutineScope

/**
 * The block the role picker launches in the view model's scope for the roles saved without a
 * confirmation: it starts the leader update, which posts Loading and then the converted result to
 * leaderResult.
 */
class LoadLeaderResultCoroutine(
    private val viewModel: RoleSelectViewModel,
    private val asMember: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLeaderResult(asMember)
    }
}
