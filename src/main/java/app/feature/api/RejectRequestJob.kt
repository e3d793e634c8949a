package app.feature.api

public final class RejectRequestJob {

    /**
     * Sends the reason with the fixed status "Rejected" and returns the result untyped.
     */
    public final suspend fun execute(repository: SmallGroupRepository, i: Int, reason: String): Any? {
        return repository.api.transferNextGenSmallGroupMember(i, reason, "Rejected")
    }
}
