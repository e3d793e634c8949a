package app.remote

import app.menu.CoroutineRunner

class IoBlockWithIdLambda(
    val repository: ContentRepository,
    val contentId: Int?
) {
    /**
     * contentId may be null and is passed on to loadContentById unchanged.
     */
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            repository.service.loadContentById(contentId)
        }
    }
}
