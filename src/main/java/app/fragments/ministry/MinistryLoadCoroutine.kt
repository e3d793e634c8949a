package app.fragments.ministry

import app.menu.Resource2
import app.menu.toResource
import app.ministry.MinistryAcceptCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Sets value directly, so call on the main thread; Loading always precedes the result.
 */
suspend fun MinistryViewModel2.loadMinistryPage(offset : Int, limit : Int) {
    actionResultLiveData.value = Resource2.Loading<Any>()
    val ministriesResponse = MinistryAcceptCoroutine(ministryRepository, offset, limit).accept()
    actionResultLiveData.value = ministriesResponse.toResource()

}

/** Accepts an invitation (request and inbox ids) from Java click listeners, in the view model's scope. */
class MinistryLoadCoroutine(
    private val viewModel: MinistryViewModel2,
    private val requestId: Int,
    private val inboxId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMinistryPage(requestId, inboxId)
}
