/*
 * Deletes one member through the service's local API, passing the possibly null member id
 * unchanged, and returns the ApiResult.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner

class RemoveMemberAction(
    private val holder: RemoteApiService,
    private val memberId: Int?
) {
    suspend operator fun invoke(): ApiResult<Any?> = CoroutineRunner.instance.runSuspending {
        holder.local.deleteMember(memberId = memberId)
    }
}
