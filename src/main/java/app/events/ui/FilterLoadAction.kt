/*
 * A suspend function object that calls checkProgramMerchandiseVariant with the given code.
 */
package app.events.ui

class FilterLoadAction(
    private val repository: PageRepository,
    private val code: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.api.checkProgramMerchandiseVariant(code)
}
