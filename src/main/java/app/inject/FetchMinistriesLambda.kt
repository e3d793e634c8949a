/*
 * Loads the invite detail for the view model's ministryId. It marks ministriesState as loading,
 * runs MinistryItemLoader on Dispatchers.IO, then converts the ApiResult to a resource and stores
 * it in ministriesState.
 */
package app.inject

import app.coroutines.CoroutineBuilders
import app.menu.ApiResult
import app.menu.toResource
import app.ministry.MinistryItemLoader
import app.player.LiveDataUtils
import app.response.MinistryInviteDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FetchMinistriesLambda(private val viewModel: MinistryViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.ministriesState)
        // ministryId is read once before the load, so a change made while the request runs does
        // not affect it.
        val ministry = viewModel.ministryId
        val result = CoroutineBuilders.withContextSuspend(
            Dispatchers.IO,
            MinistryItemLoader(viewModel.ministryRepository, ministry)
        )
        viewModel.ministriesState.value = (result as ApiResult<MinistryInviteDetailResponse>).toResource()
    }
}
