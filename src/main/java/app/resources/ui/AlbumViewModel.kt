package app.resources.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.DispatchGateway as ResourcesRepository
import app.response.ResourceAlbumResponse
import app.response.ResourceAudioResponse
import app.menu.Resource2 as Resource
import app.menu.toResource
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.ResourceCatalog
import javax.inject.Inject

@HiltViewModel
class AlbumViewModel @Inject constructor(
    val resourcesRepository: ResourcesRepository
) : ViewModel() {

    /**
     * The fragment sets this from its arguments before calling loadCatalog.
     */
    var albumId: Int? = null

    var catalog: ResourceCatalog? = null

    /**
     * These are public because the loader extension functions cannot reach private members.
     * Observers read catalogData and albumData.
     */
    val _catalogLiveData = MutableLiveData<Resource<ResourceAlbumResponse>>()
    val catalogData: LiveData<Resource<ResourceAlbumResponse>> = _catalogLiveData

    val _albumLiveData = MutableLiveData<Resource<ResourceAudioResponse>>()
    val albumData: LiveData<Resource<ResourceAudioResponse>> = _albumLiveData

    /** Loads the detail of an audio of the album (its row's action button) into albumData. */
    suspend fun repeatableToList(audioId: Int?) {
        _albumLiveData.value = Resource.Loading(null)
        _albumLiveData.value = resourcesRepository.getResources(audioId, null).toResource()
    }
}
