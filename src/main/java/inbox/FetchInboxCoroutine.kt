package inbox

import kotlinx.coroutines.CoroutineScope
import app.menu.CoroutineRunner
import app.menu.ApiResult
import app.response.InboxCategoryResponse

/** Coroutine block that loads the inbox category groups through [CoroutineRunner]. */
fun InboxRepository.fetchInboxCategoryGroups(): suspend CoroutineScope.() -> Any? = {
    CoroutineRunner.runSuspending { apiService.getUserInboxCategoryGroups() }
}

/** The same block in call form, FetchInboxCoroutine(repository, continuation); the second argument is unused. */
@Suppress("UNCHECKED_CAST")
fun FetchInboxCoroutine(repository: InboxRepository, continuation: Any?): suspend CoroutineScope.() -> ApiResult<InboxCategoryResponse> =
    { repository.fetchInboxCategoryGroups()(this) as ApiResult<InboxCategoryResponse> }
