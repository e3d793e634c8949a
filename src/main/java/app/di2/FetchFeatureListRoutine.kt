package app.di2

import app.menu.CoroutineRunner

/**
 * Fetches greetings through the repository's API, with no input of its own.
 */
class FetchFeatureListRoutine(private val repository: MainRepository) {

    suspend operator fun invoke() = CoroutineRunner.runSuspending { repository.api.getUserGreetings() }
}
