/*
 * Holds the resources screen's state: favourite categories in pageLiveData, which the fragment
 * fills, and paged audio results, which loadPage fetches thirty at a time from the gateway. The
 * fragment's observers read and update page and canLoadMore.
 */
package support.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.DispatchGateway
import app.response.ResourceAudiosPaginateResponse
import app.response.ResourceFavouriteCategoryResponse
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class ResourcesViewModel(val resourcesRepository: DispatchGateway) : ViewModel() {
    val pageLiveData = MutableLiveData<Resource2<ResourceFavouriteCategoryResponse>>()
    val pages: LiveData<Resource2<ResourceFavouriteCategoryResponse>> = pageLiveData
    private val resultsLiveData = MutableLiveData<Resource2<ResourceAudiosPaginateResponse>>()
    val results: LiveData<Resource2<ResourceAudiosPaginateResponse>> = resultsLiveData
    var page = 1
    val pageSize = 30
    var canLoadMore = true
    var loading = false

    /** The same load, under the name the favourites state observer calls. */
    fun loadData(page: Int) = loadPage(page)

    fun loadPage(mPage:Int) {
        page = mPage
        // Loading is set synchronously before the request starts, so observers see it before the
        // result; page is set ahead of the response as well.
        resultsLiveData.value = Resource2.Loading(data = null)
        viewModelScope.launch {
            val result = resourcesRepository.fetchWithParams(mPage, pageSize, null, null, null, null, 1, null, null)
            resultsLiveData.value = result.toResource()
        }
    }
}
