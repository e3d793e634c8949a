/*
 * Runs the filtered role load for a NextGenViewModel. It stores in _filterResult the toResource
 * form of a PageRangeCall built from the member's grade id and role level.
 */
package app.nextgen

import app.feature.api.PageRangeCall
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadFilteredCoroutine(
    private val viewModel: NextGenViewModel
):SuspendRunner {

    override suspend fun invokeSuspend() {
        val result = viewModel._filterResult.also { liveData ->
            LiveDataUtils.b(
                null,
                liveData
            )
        }
        // A null grade id or role level is sent as -1.
        result.setValue(
            toResource(
                CoroutineRunner.instance.runSuspending(
                    PageRangeCall(
                        viewModel.nextGenRepository,
                        viewModel.memberGradeId?:-1,
                        viewModel.memberRoleLevel?:-1,
                        null
                    )
                )
            )
        )
    }
}
