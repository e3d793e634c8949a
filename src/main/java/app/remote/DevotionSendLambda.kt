/*
 * Invoking stores the text as a bookmark of type "Devotion" through service.local.
 */
package app.remote

import app.menu.CoroutineRunner

class DevotionSendLambda(private val service: RemoteApiService, private val text: String) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        service.local.storeBookmark("Devotion", text)
    }
}
