/*
 * Holds the paging state for the favourites screen and loads one page of favourite audios at a
 * time from DispatchGateway. loadPage marks audios as loading, then fills it with the gateway's
 * result inside viewModelScope. loadState is written from outside, by loadFavouritesCoroutine.
 * Some properties are aliases of others, so the result handler can use its own names.
 */
package app.fragments.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithContext
import app.remote.DispatchGateway
import app.response.ResourceAudioResponse
import app.response.ResourceAudiosPaginateResponse
import app.menu.Resource2 as Resource
import app.menu.toResource
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType

class FavouritesViewModel(val resourcesRepository: DispatchGateway) : ViewModel() {

    /**
     * Public so loadFavouritesCoroutine can reset and set it; the fragment observes the read-only
     * loadState instead.
     */
    val _loadState = MutableLiveData<Resource<ResourceAudioResponse>>()
    val loadState: LiveData<Resource<ResourceAudioResponse>> = _loadState

    /**
     * Every request asks for 30 items per page.
     */
    val pageLimit: Int = 30
    var loaded = false
    private val _audios = MutableLiveData<Resource<ResourceAudiosPaginateResponse>>()
    val audios: LiveData<Resource<ResourceAudiosPaginateResponse>> = _audios

    var audios2: ArrayList<ResourceAudio> ?= null

    var audioType: ResourceAudioType ? = null

    var firstLoad = true

    var currentPage = 1

    // The paging state the favourites result handler keeps: the page being shown, whether a
    // request is running, the audios loaded so far and whether the last page came back empty.
    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }
    var isLoading = false
    var resources: ArrayList<ResourceAudio>?
        get() = audios2
        set(value) {
            audios2 = value
        }
    var isEmpty = false
    /**
     * Sets currentPage at once, so page shows the requested page before the response arrives.
     */
    fun loadPage(pageNo: Int){
        currentPage = pageNo
        // Set synchronously, so observers see Loading before the request starts; the fragment's
        // audios observer ignores this state.
        _audios.value = Resource.Loading()
        // Sends page, a limit of 30, favorites = 1 and the type id, which is null when audioType
        // is unset; page 2, for example, requests items 31 to 60.
        launchWithContext(viewModelScope, block = {
            _audios.value = resourcesRepository.fetchWithParams(page = pageNo, limit = pageLimit, typeId = audioType?.id, favorites = 1).toResource()
        })
    }

}
