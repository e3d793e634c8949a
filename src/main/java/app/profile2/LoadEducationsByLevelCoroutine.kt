package app.profile2

/** The education form's save, run from the save button: sends the chosen level and education. */
class LoadEducationsByLevelCoroutine(
    private val viewModel: EditEducationViewModel,
    private val levelId: Int?,
    private val educationId: Int?
) {
    suspend operator fun invoke() {
        viewModel.saveEducation(levelId, educationId)
    }
}
