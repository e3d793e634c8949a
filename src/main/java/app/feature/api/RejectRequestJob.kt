package app.feature.api

public final class RejectRequestJob(
    private val repository: SmallGroupRepository,
    private val id: Int,
    private val requestReason: String,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {

    /** Rejects request [id] with the reason given, as a block the shared runner runs. */
    override suspend fun invoke() = repository.api.transferNextGenSmallGroupMember(id, requestReason, "Rejected")

    /**
     * Sends the reason with the fixed status "Rejected" and returns the result untyped.
     */
    public final suspend fun execute(repository: SmallGroupRepository, i: Int, reason: String): Any? {
        return repository.api.transferNextGenSmallGroupMember(i, reason, "Rejected")
    }
}
