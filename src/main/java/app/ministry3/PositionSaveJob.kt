package app.ministry3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The position form's save, as a block launched in the view model's scope (the confirm dialog's
 * action): sends the picked position and member through [AddMemberViewModel.savePosition].
 */
class PositionSaveJob(
    private val viewModel: AddMemberViewModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savePosition()
    }
}
