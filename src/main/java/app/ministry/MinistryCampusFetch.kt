/*
 * Suspending fetch of ministry updates that passes the sort order and id range, and always sends 1
 * as the second argument.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryCampusFetch(
    private val repository: VolunteerRepo,
    private val sortOrder: Int,
    private val fromId: Int?,
    private val toId: Int?
) {
    suspend fun fetch() =
        CoroutineRunner.instance.runSuspending { repository.api.getMinistryUpdates(sortOrder, 1, fromId, toId) }
}
