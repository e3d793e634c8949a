package app.ministry3

import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Sends addMember and reports it through _addMemberResult, loading state first.
 */
suspend fun fetchPage(
    viewModel: MinistryViewModel,
    ministryId: Int?
) {
    val liveData = viewModel._addMemberResult
    LiveDataUtils.setLoading(null, liveData)

    val result = viewModel.ministryRepository.addMember(ministryId)
    liveData.setValue(result.toResource())
}
