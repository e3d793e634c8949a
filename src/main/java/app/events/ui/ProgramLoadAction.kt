package app.events.ui

class ProgramLoadAction(
    private val repository: PageRepository,
    private val code: String
) {
    /**
     * The code is fixed at construction; each call repeats the check with it.
     */
    suspend operator fun invoke() = repository.api.checkProgramMeal(code)
}
