package app.feature.api

import app.menu.CoroutineRunner

/**
 * Runs through CoroutineRunner.execute instead of calling the api directly. A null id is allowed.
 */
suspend fun SmallGroupRepository.createItem(id: Int?) =
    CoroutineRunner.execute { api.createItem(id) }

/** [createItem] as the block the seat loader runs on the IO dispatcher. */
class CreateItemLambda(
    private val repository: SmallGroupRepository,
    private val id: Int?
) : suspend (kotlinx.coroutines.CoroutineScope) -> app.menu.ApiResult<Any> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = repository.createItem(id)
}
