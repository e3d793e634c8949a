/*
 * Fetches program meals for index with the second argument fixed at 1; invoke forwards to run, so
 * the task also serves as a suspend lambda.
 */
package app.events.ui

class LoadPageTask(val owner: PageRepository, val index: Int) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramMealsResponse>> {

    suspend fun run() =
        owner.api.getProgramMeals(index, 1)

    override suspend fun invoke() = run()
}
