/*
 * Sends a "Rejected" response with a reason for the given id.
 */
package app.feature.api

public final class RejectInviteJob {

    public final suspend fun execute(repository: SmallGroupRepository, i: Int, reason: String): Any? {
        return repository.api.respondNextGenSmallGroupRequestWithReason(i, reason, "Rejected")
    }
}
