/*
 * Suspend block that refills the view model's postForm state with the page repository's loadOnIo
 * result for first and last. The holder goes through resetState before the load. The repository
 * call runs inside CoroutineRunner.runSuspending, and its outcome is converted to a resource and
 * stored. As a suspend function type, it can be passed wherever such a block is expected.
 */
package app.course.detail

import app.menu.CoroutineRunner
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope
import app.player.LiveDataUtils.reset as resetState

class LoadScheduleCoroutine(
    private val viewModel: FeatureViewModel,
    private val first: Int,
    private val last: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.postFormState.also {
            resetState(null, it)
            val repository = viewModel.pageRepository
            it.value = CoroutineRunner.runSuspending {
                repository.loadOnIo(first, last)
            }.toResource()
        }
    }

    /** The form the Java actions launch: a trailing continuation (unused). */
    constructor(viewModel: FeatureViewModel, first: Int, last: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, first, last)
}
