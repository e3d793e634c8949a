/*
 * Updates a user's occupation through the service's local client, passing the three ints and the
 * name in constructor order, inside runSuspending.
 */
package app.remote

class UpdateChurchJob(
    private val session: RemoteApiService,
    private val first: Int,
    private val second: Int,
    private val third: Int,
    private val name: String
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        session.local.updateUserOccupation(first, second, third, name)
    }
}
