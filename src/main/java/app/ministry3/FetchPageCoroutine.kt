package app.ministry3

import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Sends addMember and reports it through _addMemberResult, loading state first.
 */
suspend fun fetchPage(
    viewModel: MinistryViewModel,
    ministryId: Int?
) {
    val liveData = viewModel._addMemberResult
    LiveDataUtils.setLoading(null, liveData)

    val result = viewModel.ministryRepository.addMember(ministryId)
    liveData.setValue(result.toResource())
}

/** The launched block of [fetchPage] for [id], as the member list's remove callback builds it. */
class FetchPageCoroutine(
    private val viewModel: MinistryViewModel,
    private val id: Int?,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchPage(viewModel, id)
}
