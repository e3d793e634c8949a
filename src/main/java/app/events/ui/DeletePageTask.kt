/*
 * Fetches program merchandise for index with the second argument fixed at 1; invoke forwards to
 * run, so the task can be passed wherever a suspend function returning that response is expected.
 */
package app.events.ui

class DeletePageTask(val owner: PageRepository, val index: Int) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramMerchandiseResponse>> {

    suspend fun run() =
        owner.api.getProgramMerchandise(index, 1)

    override suspend fun invoke() = run()
}
