/*
 * Sends the held prayer fields to remoteSource.updatePrayer with the status fixed to "Published",
 * run through the shared coroutine runner. It differs from SaveDraftJob only in that status
 * string.
 */
package app.remote

import app.menu.CoroutineRunner

class PublishDraftJob(
    private val source: HomeRepository,
    private val groupId: Int,
    private val churchId: Int,
    private val featureId: Int,
    private val version: Int,
    private val title: String,
    private val description: String,
) {
    suspend fun run() = CoroutineRunner.instance.runSuspending {
        source.remoteSource.updatePrayer(
            groupId,
            churchId,
            featureId,
            version,
            title,
            "Published",
            description
        )
    }
}
