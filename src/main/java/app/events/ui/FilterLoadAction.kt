package app.events.ui

class FilterLoadAction(
    private val repository: PageRepository,
    private val code: String
) {
    /**
     * Each invocation sends a new request for the code given at construction.
     */
    suspend operator fun invoke() = repository.api.checkProgramMerchandiseVariant(code)
}
