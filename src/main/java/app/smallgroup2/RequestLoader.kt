/*
 * Runs the small group service call for the list view model, then converts the ApiResult to a
 * resource and posts it to the view model's mutable events.
 */
package app.smallgroup2

import app.player.LiveDataUtils
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.toResource
import app.norrilor.android.feature.smallgroup.SmallGroupViewModel as SmallGroupListViewModel
import kotlinx.coroutines.CoroutineScope

class RequestLoader(private val viewModel: SmallGroupListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val events = viewModel.mutableEvents
        LiveDataUtils.reset(null, events)
        // The as cast throws if the runner returns anything but an ApiResult.
        val result = CoroutineRunner.instance.runSuspending(
            ServiceCallCoroutine(viewModel.repository)
        ) as ApiResult
        events.value = result.toResource()
    }
}
