package app.smallgroup4

import app.menu.toResource
import app.player.setLoading
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the group's detail again into detailLiveData (the pull-to-refresh's first load). */
class LoadDetailCoroutine(
    private val state: ProfileState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setLoading(null, state.detailLiveData)
        state.detailLiveData.value = state.nameProvider.fetchSmallGroupDetail(state.groupId, state.memberId).toResource()
    }
}

/** Loads the user's roles in the groups again into rolesLiveData (the pull-to-refresh's second load). */
class LoadListCoroutine(
    private val state: ProfileState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.rolesLiveData.value = state.roleRepository.roles()
    }
}

/** Loads the detail of group [groupId] for member [memberId] into snapshotLiveData (the menu below the profile). */
class FetchSnapshotContinuation_(
    private val state: ProfileState,
    private val groupId: Int?,
    private val memberId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setLoading(null, state.snapshotLiveData)
        state.snapshotLiveData.value = state.nameProvider.fetchSmallGroupDetail(groupId, memberId).toResource()
    }
}
