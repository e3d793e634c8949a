/*
 * Holds one audio list's paging state and fetches pages through DispatchGateway. Each fetch is
 * published on resourcesResult as a Loading value, followed by the converted response.
 */
package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.DispatchGateway
import app.response.ResourceSeeAllPaginateResponse
import kotlinx.coroutines.launch

class AudioListViewModel(
    private val resourcesRepository: DispatchGateway
) : ViewModel() {

    private val mutableResult = MutableLiveData<Resource2<ResourceSeeAllPaginateResponse>>()

    val resourcesResult: LiveData<Resource2<ResourceSeeAllPaginateResponse>> = mutableResult

    var resourceId: Int? = null
    var resourceTitle: String? = null

    /**
     * Set by loadPage to the requested page; PaginationScrollListener increments it before asking
     * for the next one.
     */
    var page: Int = 1
    val pageSize = 30

    var hasMorePages: Boolean = true

    /** The same flag, under the name the state handler sets it by: true stops further pages. */
    var isLastPage: Boolean
        get() = hasMorePages
        set(value) { hasMorePages = value }
    var isLoading : Boolean = false

    fun loadPage(p: Int) {
        page = p

        mutableResult.setValue(Resource2.Loading(null))

        // viewModelScope runs on the main dispatcher, so setValue is allowed here, and the fetch
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            val response = resourcesRepository.getResourceSeeAllPaginate(p, pageSize, resourceId)
            mutableResult.setValue(response.toResource())
        }
    }
}
