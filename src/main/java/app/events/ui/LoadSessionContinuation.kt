/*
 * Invoking it calls the api's deleteUserFamilyGuardian with sessionId.
 */
package app.events.ui

class LoadSessionContinuation(
    private val owner: PageRepository,
    private val sessionId: Int
) {
    suspend operator fun invoke() =
        owner.api.deleteUserFamilyGuardian(sessionId)
}
