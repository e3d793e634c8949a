package inbox

import kotlinx.coroutines.CoroutineScope
import app.menu.CoroutineRunner

/** Coroutine block that loads the inbox category groups through [CoroutineRunner]. */
fun InboxRepository.fetchInboxCategoryGroups(): suspend CoroutineScope.() -> Any? = {
    CoroutineRunner.runSuspending { apiService.getUserInboxCategoryGroups() }
}

/** The same block in call form, FetchInboxCoroutine(repository, continuation); the second argument is unused. */
fun FetchInboxCoroutine(repository: InboxRepository, continuation: Any?) = repository.fetchInboxCategoryGroups()
