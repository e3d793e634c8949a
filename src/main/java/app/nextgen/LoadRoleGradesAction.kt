package app.nextgen

import kotlinx.coroutines.CoroutineScope

/** The LOAD_ROLE_GRADES block that the detail screen's confirmed choice launches in ADD mode: the role added to the member. */
class LoadRoleGradesAction(
    private val viewModel: MemberRoleListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadGradeRoles()
}
