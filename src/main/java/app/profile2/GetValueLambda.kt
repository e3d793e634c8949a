package app.profile2

class GetValueLambda(
    private val viewModel: DashboardViewModel,
) {
    /**
     * Returns nextGenRepository's currentValue as is, possibly null; nothing is posted.
     */
    suspend operator fun invoke(): Any? {
        val repo = viewModel.nextGenRepository
        val result = repo.currentValue()
        return result
    }
}
