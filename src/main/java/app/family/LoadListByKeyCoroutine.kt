package app.family

import app.player.LiveDataUtils
import app.menu.toResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileFormViewModel.loadListByKey(key: Int) {
    // prepare runs before the suspending fetch, and the wrapped result is set after it.
    LiveDataUtils.prepare(null, mutableUpload)
    mutableUpload.setValue(
        toResource(userRepository.fetchUpload(key))
    )
}

/** The launch block the family editor's actions pass: deletes the child with this id through the view model. */
class LoadListByKeyCoroutine(
    private val viewModel: ProfileFormViewModel, private val key: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadListByKey(key)
}
