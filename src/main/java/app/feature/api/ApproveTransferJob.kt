package app.feature.api

public final class ApproveTransferJob(
    private val repository: SmallGroupRepository? = null,
    private val i: Int = -1,
    private val i2: Int = -1,
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {

    /** [execute] with the repository and ids given at construction, as the runner's block. */
    override suspend fun invoke() = repository!!.api.updateNextGenSmallGroupMemberStatus(i, i2, "Transfered")

    /**
     * Forwards both ids unchanged with the fixed status "Transfered" and returns the result
     * untyped.
     */
    public final suspend fun execute(repository: SmallGroupRepository, i: Int, i2: Int): Any? {
        return repository.api.updateNextGenSmallGroupMemberStatus(i, i2, "Transfered")
    }
}
