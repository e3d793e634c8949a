/*
 * A suspend function object that calls checkProgramMeal with the given code.
 */
package app.events.ui

class ProgramLoadAction(
    private val repository: PageRepository,
    private val code: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.api.checkProgramMeal(code)
}
