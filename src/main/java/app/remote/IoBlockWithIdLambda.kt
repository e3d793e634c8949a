package app.remote

import app.menu.CoroutineRunner

class IoBlockWithIdLambda(
    val repository: ServiceHolder,
    val contentId: Int?
) {
    /**
     * contentId may be null and is passed on to getChurchInquiryDetail unchanged.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            repository.service.getChurchInquiryDetail(contentId)
        }
    }
}
