package app.events.ui

/** Loads a program's merchandise (the decompiled loader's continuation slot is the third value). */
class LoadEventWorker(
    private val repository: PageRepository,
    private val programId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramMerchandiseResponse>> {
    override suspend fun invoke() = repository.api.getProgramMerchandise(programId, null)
}
