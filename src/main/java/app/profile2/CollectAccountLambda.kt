package app.profile2

class CollectAccountLambda(
    private val viewModel: DashboardViewModel,
) {
    /**
     * Returns the collectAccount result unchanged; no LiveData is updated here.
     */
    suspend operator fun invoke(): Any? {
        val repo = viewModel.courseRepository
        val result = repo.collectAccount()

        return result
    }
}
