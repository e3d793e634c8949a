/*
 * Looks up a church by code through the repository API, wrapped in the shared coroutine runner's
 * runSuspending.
 */
package app.remote

class DeleteChurchJob(
    private val source: AccountRepository,
    private val churchId: String
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        source.api.findChurchByCode(churchId)
    }
}
