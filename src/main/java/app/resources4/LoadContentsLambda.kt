/*
 * Loads the contents data for the view model. The contents LiveData goes through removeValue,
 * CheckServiceLauncher runs on the IO dispatcher, and its wrapped result is set once control is
 * back on the caller's dispatcher. As a suspend (CoroutineScope) -> Unit, an instance can be
 * handed straight to launch.
 */
package app.resources4

import app.player.LiveDataUtils
import app.remote.CheckServiceLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource

class LoadContentsLambda(
    private val viewModel: ResourcesViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch-block form (the decompiled caller's continuation slot is the second value). */
    constructor(viewModel: ResourcesViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        LiveDataUtils.removeValue(null, viewModel.mutableContents)

        val result = withContext(Dispatchers.IO) {
            CheckServiceLauncher(viewModel.repository).invoke()
        }.toResource()

        // setValue must run on the main thread, so the caller's dispatcher has to be main;
        // withContext returns there after the IO work.
        viewModel.mutableContents.value = result
    }
}
