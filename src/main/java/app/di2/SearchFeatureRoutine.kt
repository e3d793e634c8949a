package app.di2

import app.menu.CoroutineRunner

/**
 * Sends query to verifyUserOtp and returns whatever CoroutineRunner.runSuspending produces.
 */
class SearchFeatureRoutine(private val repository: MainRepository, private val query: String) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending { repository.api.verifyUserOtp(query) }
}
