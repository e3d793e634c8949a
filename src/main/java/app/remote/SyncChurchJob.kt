/*
 * Sends a multipart update of user name and id through the service's local client, wrapped in
 * runSuspending.
 */
package app.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody

class SyncChurchJob(
    private val session: RemoteApiService,
    private val first: RequestBody,
    private val second: RequestBody,
    private val callback: MultipartBody.Part?
) {
    /**
     * The nullable callback part is forwarded unchanged, so a null reaches the call as is.
     */
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        session.local.updateUserNameAndId(first, second, callback)
    }
}
