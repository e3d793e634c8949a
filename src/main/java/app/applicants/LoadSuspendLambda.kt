package app.applicants

class LoadSuspendLambda(private val viewModel: ProfileViewModel) {

    /**
     * Returns the repository's fetchName result unchanged, errors included.
     */
    suspend operator fun invoke(): ResultOf<Member> {
        return this.viewModel.ministryRepository.fetchName()
    }
}
