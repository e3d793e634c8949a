/*
 * Fetches ministries for the chosen campuses and groups. It marks ministryListLiveData as loading
 * and joins the ids with commas, so campuses 3 and 7 become "3,7" and an empty selection gives "".
 * It then posts the converted repository result.
 */
package app.ministry5

import app.menu.toResource
import app.player.LiveDataUtils

internal suspend fun submitSelectionJob(viewModel: MinistryViewModel) {
    val shouldShowMyMinistryFragment = viewModel.ministryListLiveData
    LiveDataUtils.setLoading(null, shouldShowMyMinistryFragment)

    // 1. Extract IDs
    val selectedCampusIds = viewModel.selectedCampuses.map { it.id }.joinToString(",")
    val selectedGroupIds = viewModel.selectedGroups.map { it.id }.joinToString(",")

    // 2. Call the Repository
    val result = viewModel.ministryRepository.getMinistriesByFilters(selectedCampusIds, selectedGroupIds)

    // 3. Post the result to your LiveData
    shouldShowMyMinistryFragment.value = toResource(result)
}
