/*
 * Suspending callable returning the name fetched from the view model's ministryRepository.
 */
package app.applicants

class LoadSuspendLambda(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(): String {
        return this.viewModel.ministryRepository.fetchName()
    }
}
