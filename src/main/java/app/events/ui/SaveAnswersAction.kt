package app.events.ui

/** Checks the chosen merchandise variants (the cart JSON) with the server. */
class SaveAnswersAction(
    private val repository: PageRepository,
    private val code: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.api.checkProgramMerchandiseVariant(code)
}
