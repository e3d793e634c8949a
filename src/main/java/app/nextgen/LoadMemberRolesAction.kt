package app.nextgen

import kotlinx.coroutines.CoroutineScope

/** The LOAD_MEMBER_ROLES block that the detail screen's confirmed choice launches in CHANGE mode: the member's role changed. */
class LoadMemberRolesAction(
    private val viewModel: MemberRoleListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeRole()
}
