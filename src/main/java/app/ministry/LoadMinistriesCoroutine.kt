/*
 * Reloads the ministry list for a MinistryViewModel. It reads the view model's campus id, search
 * text and flag, and runs MinistryStatusUpdater with them on the IO dispatcher. The converted
 * result is then stored in resultLiveData.
 */
package app.ministry

import app.player.LiveDataUtils
import app.response.MinistryGroupListResponse
import app.menu.ApiResult
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMinistriesCoroutine(private val viewModel: MinistryViewModel){
     suspend operator fun invoke() {
        LiveDataUtils.setValue(null, viewModel.resultLiveData)
        // Assigning value requires the main thread, so the assignment runs after withContext has
        // returned to the caller's context. A null campusId becomes a null string.
        viewModel.resultLiveData.value = updateMinistries(
            true,viewModel.campusId?.toString(),viewModel.search,viewModel.flag).toResource()
    }

   private suspend fun updateMinistries(enabled: Boolean,
                                        campusId: String?,
                                        search: String?,
                                        flag: Boolean?): ApiResult<MinistryGroupListResponse?> =
        withContext(Dispatchers.IO) {
            // The enabled argument is true here because invoke is the only caller.
            MinistryStatusUpdater(
                viewModel.repository,enabled,
            campusId,
            search,
            flag)()
        }
}
