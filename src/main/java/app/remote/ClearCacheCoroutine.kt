/*
 * Invoking the object fetches church inquiry statuses from the holder's service, wrapped as an
 * ApiResult by CoroutineRunner.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.SupportStatusesResponse

class ClearCacheCoroutine(private val repository: ServiceHolder) {
    suspend operator fun invoke(): ApiResult<SupportStatusesResponse> {
        return CoroutineRunner.runSuspending { repository.service.getChurchInquiryStatuses() }
    }
}
