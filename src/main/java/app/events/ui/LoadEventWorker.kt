package app.events.ui

/**
 * The program's merchandise ([DeletePageTask]) as the merchandise step's loader builds it: the
 * repository, the program id, and the unused continuation slot.
 */
class LoadEventWorker(
    private val repository: PageRepository,
    private val programId: Int,
    private val continuation: Any?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramMerchandiseResponse>> {
    override suspend fun invoke() = DeletePageTask(repository, programId).run()
}
