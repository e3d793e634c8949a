package inbox

import kotlinx.coroutines.CoroutineScope
import app.menu.CoroutineRunner

/** Coroutine block that loads the inbox category groups through [CoroutineRunner]. */
fun InboxRepository.fetchInboxCategoryGroups(): suspend CoroutineScope.() -> Any? = {
    CoroutineRunner.runSuspending { apiService.getUserInboxCategoryGroups() }
}
