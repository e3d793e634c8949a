/*
 * Checks whether the stored id is free as a username, calling the user repository's API service
 * inside runSuspending.
 */
package app.remote

class FetchChurchJob(
    private val source: UserRepositoryImpl,
    private val churchId: String
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        source.apiService.checkUsernameAvailability(churchId)
    }
}
