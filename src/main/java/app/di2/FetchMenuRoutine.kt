package app.di2

import app.menu.CoroutineRunner

/**
 * A file, where use cases on [ApiService] is initiated.
 */

class FetchMenuRoutine(private val repository: MainRepository) {

    /**
     * Fetches the unread inbox count through the repository's API, with no parameters.
     */
    suspend operator fun invoke() = CoroutineRunner.runSuspending { repository.api.getUnreadInboxCount() }
}
