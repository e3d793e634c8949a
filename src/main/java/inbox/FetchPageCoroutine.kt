package inbox

import kotlinx.coroutines.CoroutineScope
import app.menu.CoroutineRunner

/** Coroutine block that loads the inbox detail for [page] through [CoroutineRunner]. */
fun InboxRepository.fetchInboxDetail(page: Int): suspend CoroutineScope.() -> Any? = {
    CoroutineRunner.runSuspending { apiService.getInboxDetail(page) }
}
