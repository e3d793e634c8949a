package app.pin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The PIN screen's forgot-PIN request, as a launch block (LoadClickListener). */
class LoadPinResultCoroutine(
    private val viewModel: PinViewModel2,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.requestReset()
}
