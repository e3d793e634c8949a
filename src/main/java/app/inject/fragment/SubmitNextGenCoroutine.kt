/*
 * Submits the typed text: it marks the result as loading, sends the text with the stored ids
 * through the repository, and publishes the converted outcome.
 */
package app.inject.fragment

import app.feature.api.RequestWithMessageCoroutine
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

internal suspend fun submitNextGenCoroutine(
    formVM: NextGenViewModel,
    nextgen: String
) {
    LiveDataUtils.setLoading(null, formVM.mutableResult)
    // A missing id is sent as -1 rather than stopping the request.
    val nextGenId = formVM.nextGenId ?: -1
    val userId = formVM.userId ?: -1
    // Send the message through the repository and publish the result
    val resource4 = CoroutineRunner.instance.runSuspending(
        RequestWithMessageCoroutine(formVM.nextGenRepository, nextGenId, userId, nextgen)
    ) as ApiResult
    // LiveData.setValue requires the main thread, so this function must resume there.
    formVM.mutableResult.setValue(resource4.toResource())
}
