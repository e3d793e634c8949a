/*
 * Invoking it fetches the church contact through the source's apiService, run by CoroutineRunner.
 */
package app.remote

class LoadChurchContactJob(
    private val source: UserRepositoryImpl
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        source.apiService.getChurchContact()
    }
}
