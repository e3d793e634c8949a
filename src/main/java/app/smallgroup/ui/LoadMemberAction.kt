package app.smallgroup.ui

import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MemberFormViewModel.loadMemberAction(
) {
    val state = saveResult
    LiveDataUtils.resetValue(null, state)
    // Missing memberId or roleId is sent as -1 rather than null.
    val memberId = memberId ?: -1
    val roleId = roleId ?: -1
    val result = withContext(Dispatchers.IO) {
        smallGroupRepository.mobileRequest(memberId, roleId)
    }.toResource()
    state.value = result
}

/** The same load as a callable, as the transition screen launches it (and as a launch block). */
class LoadMemberAction(private val viewModel: MemberFormViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java refresh listener launches (the continuation is not kept). */
    constructor(viewModel: MemberFormViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    suspend operator fun invoke() = viewModel.loadMemberAction()

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
