package app.devotion

import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.CoroutineRunner
import app.menu.toResource

/** Kotlin coroutine that fetches devotions for a page; writes result to LiveData. */
suspend fun DevotionViewModel.loadDevotionsCoroutine(page: Int) {
    // The state is cleared first so observers can tell a pending load from the previous page's
    // result.
    LiveDataUtils.setValueSafely(null, devotionsState)
    val result = withContext(Dispatchers.IO) {
        CoroutineRunner.runSuspending { devotionRepository.service.getInformationDetail(page) }
    }
    // This runs after withContext returns to the caller's context, which must be the main thread
    // for a value assignment.
    devotionsState.value = result.toResource()
}
