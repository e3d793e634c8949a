/*
 * Loads one page of prayer requests from FeatureRemoteApi and publishes a loading state, then the
 * converted response, through result. page keeps the last page requested, and each request asks
 * for pageSize, 30 items.
 */
package bridetor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.player.LiveDataUtils
import app.remote.FeatureRemoteApi
import app.response.PrayersResponse
import app.menu.Resource2 as Resource3
import app.menu.toResource

class BrideTorViewModel(private val repo: FeatureRemoteApi): ViewModel() {
    private val pagingResult =
        MutableLiveData<Resource3<PrayersResponse>>()
    val result = pagingResult

    var page = 1
    val pageSize = 30

    fun getRequests(page: Int) {
        this.page = page
        viewModelScope.launch {
            // publish the loading state before the request runs
            LiveDataUtils.setLoading(null, pagingResult)
            // Replaces the loading state once the call returns.
            pagingResult.value = repo.getPrayerRequests(page, pageSize).toResource()
        }
    }

}
