package app.smallgroup5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchLoadAction launches in the view model's scope: it starts the core team load,
 * which posts Loading and then the converted result to coreTeamResult.
 */
class LoadCoreTeamResultCoroutine(
    val viewModel: RoleSelectViewModel,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.loadCoreTeamResult()
        return Unit
    }
}
