package app.feature.api

public final class ApproveTransferJob {

    /**
     * Forwards both ids unchanged with the fixed status "Transfered" and returns the result
     * untyped.
     */
    public final suspend fun execute(repository: SmallGroupRepository, i: Int, i2: Int): Any? {
        return repository.api.updateNextGenSmallGroupMemberStatus(i, i2, "Transfered")
    }
}
