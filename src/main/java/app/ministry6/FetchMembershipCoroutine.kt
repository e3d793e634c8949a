/*
 * Marks mutableMembers as loading, fetches the selected ministry on the IO dispatcher and stores
 * the converted response back on the caller's dispatcher.
 */
package app.ministry6

import app.menu.toResource
import app.player.LiveDataUtils
import app.ministry.RepositoryCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the ministry selected by [MinistryMembersViewModel.selectedId] into [MinistryMembersViewModel.mutableMembers].
 */
suspend fun MinistryMembersViewModel.FetchMembershipCoroutine() {
    LiveDataUtils.setLoading(null, mutableMembers)
    // A missing selection is still fetched, passed on as -1.
    val ministryId = selectedId ?: -1

    val response = withContext(Dispatchers.IO) {
        app.ministry.RepositoryCall(ministryRepository, ministryId)()
    }

    mutableMembers.value = response.toResource()
}
