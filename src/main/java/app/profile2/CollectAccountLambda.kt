package app.profile2

class CollectAccountLambda(
    private val viewModel: DashboardViewModel,
) {
    /**
     * Returns the class feature's display name (the course repository's title); no LiveData is updated here.
     */
    suspend operator fun invoke(): Any? {
        val repo = viewModel.courseRepository
        val result = repo.getCourseTitle()

        return result
    }
}
