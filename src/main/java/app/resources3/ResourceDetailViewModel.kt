/*
 * Holds the paging state of one genre's audio list and exposes two LiveData streams of Resource2
 * results from DispatchGateway: paged audio lists and single resource details. loadPage records
 * the requested page, posts Loading at once, then posts the converted response from
 * viewModelScope. The fragment's observer writes hasMore, isLoading, page and audios.
 */
package app.resources3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.DispatchGateway
import app.response.ResourceAudioResponse
import app.response.ResourceAudiosPaginateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceGenre
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResourceDetailViewModel @Inject constructor(
    val resourcesRepository: DispatchGateway
) : ViewModel() {

    private val mutablePage: MutableLiveData<Resource2<ResourceAudiosPaginateResponse>> = MutableLiveData()
    val pages: LiveData<Resource2<ResourceAudiosPaginateResponse>> = mutablePage

    /**
     * Public and mutable so the fetchPage extension can write to it directly.
     */
    val mutableDetail : MutableLiveData<Resource2<ResourceAudioResponse>> = MutableLiveData()
    val details: LiveData<Resource2<ResourceAudioResponse>> = mutableDetail

    var selectedGenre : ResourceGenre? = null

    var page = 1
    /**
     * Every page request asks for 30 items.
     */
    private val pageSize = 30
    var isLoading = false
    var hasMore = true
    var audios : ArrayList<ResourceAudio>? = null
    /** The detail's tracks, under the name the play-all action reads. */
    val audioList: ArrayList<ResourceAudio>? get() = audios

    fun loadPage(
        v: Int = 1
    ) {
        this.page = v
        // Set before the coroutine starts, so observers see Loading before any response.
        mutablePage.value = Resource2.Loading()
        viewModelScope.launch {
            val response = resourcesRepository.fetchWithParams(
                page = v,
                perPage = pageSize,
                genreId = selectedGenre?.id
            )

            mutablePage.value = response.toResource()

        }
    }


    /** The next page, under the name the scroll listener asks for it by. */
    fun loadMore(v: Int) = loadPage(v)
}
