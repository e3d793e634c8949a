/*
 * Holds four optional identifiers and, when invoked, passes them in the same order to
 * getChurchInquiries inside CoroutineRunner.runSuspending, returning its ApiResult. Null
 * identifiers are forwarded unchanged.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.SupportResponse

class IoBlockWithFourIdsLambda(
    val repository: ServiceHolder,
    val contentId: String?,
    val orgId: Int?,
    val subscriptionId: Int?,
    val providerId: Int?
) {
    suspend operator fun invoke(): ApiResult<SupportResponse> {
        return CoroutineRunner.instance.runSuspending {
            repository.service.getChurchInquiries(
                contentId,
                orgId,
                subscriptionId,
                providerId
            )
        }
    }
}
