/*
 * Sends the held prayer fields to remoteSource.updatePrayer with the status fixed to "Draft",
 * through the shared coroutine runner, and returns whatever runSuspending yields.
 */
package app.remote

import app.menu.CoroutineRunner

class SaveDraftJob(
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
            "Draft",
            description
        )
    }
}
