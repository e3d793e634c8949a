/*
 * Suspending callable that returns the token fetched by the view model's ministryRepository.
 */
package app.applicants

class LoadAltSuspendLambda(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(): String {
        val response = this.viewModel.ministryRepository.fetchToken()

        return response
    }
}
