package app.signup2

class LoadChurchCodeLambda(private val viewModel: ChurchCodeViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The upload as a launch block (ChurchCodeStateObserver launches it from Java; the continuation is not kept). */
    constructor(viewModel: ChurchCodeViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // The result is published while loading is still true. Observers of result see loading
        // before it is cleared.
        viewModel.resultEvents.setValue(viewModel.repo.uploadFile(viewModel.churchCode))
        viewModel.loadingState.setValue(false)
    }
}
