package app.signup2

class LoadChurchCodeLambda(private val viewModel: ChurchCodeViewModel) {
    suspend fun invoke() {
        // The result is published while loading is still true. Observers of result see loading
        // before it is cleared.
        viewModel.resultEvents.setValue(viewModel.repo.uploadFile(viewModel.churchCode))
        viewModel.loadingState.setValue(false)
    }
}
