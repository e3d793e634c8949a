package inbox

import kotlinx.coroutines.CoroutineScope
import app.menu.CoroutineRunner
import app.menu.ApiResult
import id_.norrilor.android.data.model.InboxItem

/** Coroutine block that loads the inbox detail for [page] through [CoroutineRunner]. */
fun InboxRepository.fetchInboxDetail(page: Int): suspend CoroutineScope.() -> Any? = {
    CoroutineRunner.runSuspending { apiService.getInboxDetail(page) }
}

/** The same block in call form, FetchPageCoroutine(repository, page). */
@Suppress("UNCHECKED_CAST")
fun FetchPageCoroutine(repository: InboxRepository, page: Int): suspend CoroutineScope.() -> ApiResult<InboxItem> =
    { repository.fetchInboxDetail(page)(this) as ApiResult<InboxItem> }
