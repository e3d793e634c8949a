/*
 * Fetches audio detail from the content service with a limit and a force flag, through
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ResourceAudioResponse
import kotlinx.coroutines.CoroutineScope

class SettingsUpdateJob(
    private val store: DispatchGateway,
    private val limit: Int?,
    private val force: Boolean?
) {
    suspend operator fun CoroutineScope.invoke(): ApiResult<ResourceAudioResponse> {
        return CoroutineRunner.instance.runSuspending {
            // The flag is turned into an int: only true gives 1, and both false and null give 0.
            val actualForce = if (force == true) 1 else 0
            store.contentService.getAudioDetail(limit, actualForce)
        }
    }
}
