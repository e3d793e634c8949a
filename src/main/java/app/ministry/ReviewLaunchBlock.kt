package app.ministry

import kotlinx.coroutines.CoroutineScope

/**
 * The notes screen's submit, launched in the view model's scope: sends the message with the
 * request's reasons update (LoadReasonsUpdate), whose result the screen observes as reasons. The
 * last argument is the suspend block's continuation slot, always null.
 */
class ReviewLaunchBlock(
    private val viewModel: ReviewViewModel,
    private val message: String?,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadReasonsUpdate(viewModel, message)()
    }
}
