package app.remote

import app.menu.CoroutineRunner

class ClearCacheCoroutine(private val repository: ServiceHolder) {
    suspend operator fun invoke(): Response<List<ChurchInquiryStatus>> {
        // No withContext here, so no switch to Dispatchers.IO as in HomeRepository.
        return CoroutineRunner.runSuspending { repository.churchInquiryService.getChurchInquiryStatuses() }
    }
}
