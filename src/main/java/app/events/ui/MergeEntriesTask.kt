package app.events.ui

/**
 * Takes no index; both nullable values go to getProgramRemainingQuota unchanged.
 */
class MergeEntriesTask(val eventRepository: PageRepository, val programId: Int?, val second: Int?) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {

    /** The loaders that hand over the decompiled coroutine's unused continuation slot as a fourth argument. */
    constructor(eventRepository: PageRepository, programId: Int?, second: Int?, continuation: Any?) : this(eventRepository, programId, second)


    suspend fun run() =
        eventRepository.api.getProgramRemainingQuota(programId, second)

    override suspend fun invoke() = run()
}
