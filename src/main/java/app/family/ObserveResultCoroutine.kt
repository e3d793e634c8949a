package app.family

import app.player.LiveDataUtils
import app.menu.toResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileFormViewModel.observeChurches() {
    // prepare runs before the suspending fetch, and the wrapped result is set after it.
    LiveDataUtils.prepare(null, mutableChurches)
    mutableChurches.setValue(toResource(profileRepository.fetchChurches()))

}

/** The launch block the family editor's actions pass: reloads the user with their family through the view model. */
class ObserveResultCoroutine(
    private val viewModel: ProfileFormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeChurches()
}
