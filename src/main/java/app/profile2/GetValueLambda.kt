package app.profile2

class GetValueLambda(
    private val viewModel: DashboardViewModel,
) {
    /**
     * Returns the next-gen feature's display name as nextGenRepository gives it; nothing is posted.
     */
    suspend operator fun invoke(): Any? {
        val repo = viewModel.nextGenRepository
        val result = repo.loadFeatureName()
        return result
    }
}
