/*
 * Refreshes the user feed. It first calls LiveDataUtils.update with null and provideUserFeed, then
 * stores fetchUser(null) converted with toResource. FeatureLoadLambda wraps this as a coroutine
 * block.
 */
package app.feature.api

import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import app.menu.toResource
import id_.norrilor.android.feature.nextgen.NextGenViewModel

suspend fun NextGenViewModel.loadFeature() {
    LiveDataUtils.update(null, provideUserFeed)

    provideUserFeed.value = userRepository.fetchUser(null).toResource()
}

/** loadFeature as a coroutine block (the scope is not used). */
class FeatureLoadLambda(
    private val viewModel: NextGenViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFeature()
}
