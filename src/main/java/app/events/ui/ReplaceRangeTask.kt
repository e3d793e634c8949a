/*
 * Creates a program ticket pickup for index, start and end; invoke forwards to run, so the task
 * can be handed over as a suspend function returning that response.
 */
package app.events.ui

class ReplaceRangeTask(val owner: PageRepository, val index: Int, val start: Int, val end: Int) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {

    suspend fun run() =
        owner.api.createProgramTicketPickup(index, start, end)

    override suspend fun invoke() = run()
}
