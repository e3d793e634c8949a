/*
 * Loads role data for a NextGenViewModel. invokeSuspend runs a ChangeRoleAction for the view
 * model's member id and the grade filter given here, then stores the toResource result in
 * _roleResult, which roleState exposes.
 */
package app.nextgen

import app.feature.api.ChangeRoleAction
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class LoadMembersCoroutine(
    private val viewModel: NextGenViewModel,
    private val gradeFilter:Int
):SuspendRunner, suspend (CoroutineScope) -> Unit {

    /** Launch-block form (CoroutineBuilders.launchWithContext(scope, block = this)). */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    override suspend fun invokeSuspend() {
        val result = viewModel._roleResult.also { liveData ->
            LiveDataUtils.b(
                null,
                liveData
            )
        }
        // With no member id set, -1 is sent instead.
        val memberId=viewModel.memberId?:-1
        // The value is stored only after the suspending call returns, so roleState changes once
        // the call has finished.
        result.setValue(
            toResource(
                CoroutineRunner.instance.runSuspending(
                    ChangeRoleAction(
                        memberId,gradeFilter,
                        viewModel.nextGenRepository,
                        null,
                        null
                    )
                )
            )
        )
    }
}
