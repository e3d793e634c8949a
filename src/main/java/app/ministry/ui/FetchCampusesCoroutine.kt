package app.ministry.ui

import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.response.CampusServiceResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The block the category observer launches once categories have loaded: loads the campuses the
 * form offers into campusesData (CampusesObserver fills the campus picker from it).
 */
class FetchCampusesCoroutine(val viewModel: PrayerPraiseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.campusesData.value = Resource2.Loading(null)
        @Suppress("UNCHECKED_CAST")
        viewModel.campusesData.value =
            (viewModel.campusRepository.getCampuses() as ApiResult<CampusServiceResponse>).toResource()
    }
}
