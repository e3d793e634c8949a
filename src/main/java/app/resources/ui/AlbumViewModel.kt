/*
 * Holds the album screen's state: the album id and two LiveData pairs, each an underscored mutable
 * stream that the loader extensions and this class write and a read-only view the fragment
 * observes. Repository results pass through showAlbum, which turns one album into the list
 * albumData carries.
 */
package app.resources.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.DispatchGateway as ResourcesRepository
import app.response.ResourceAlbumResponse
import app.menu.ApiResult
import app.response.ResourceAlbumListResponse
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
     * Set by the fragment before loading; stays null when the fragment has no arguments.
     */
    var albumId: Int? = null

    var catalog: ResourceCatalog? = null

    val _catalogLiveData = MutableLiveData<Resource<ResourceAlbumResponse>>()
    val catalogData: LiveData<Resource<ResourceAlbumResponse>> = _catalogLiveData

    val _albumLiveData = MutableLiveData<Resource<ResourceAlbumListResponse>>()
    val albumData: LiveData<Resource<ResourceAlbumListResponse>> = _albumLiveData

    /** Shows the album a loaded album detail carries (the screen reads the list's last album). */
    fun showAlbum(album: Resource<ResourceAlbumResponse>) {
        // A Success with a null catalog gives an empty list; Loading and Error drop any data.
        _albumLiveData.value = when (album) {
            is Resource.Loading -> Resource.Loading(null)
            is Resource.Success -> Resource.Success(ResourceAlbumListResponse(catalogs = arrayListOf<ResourceCatalog>().apply { album.data?.catalog?.let { add(it) } }), album.message)
            is Resource.Error -> Resource.Error(album.throwable)
        }
    }

    /** Reloads the album of an audio of the album (its row's action button) into albumData. */
    suspend fun repeatableToList(audioId: Int?) {
        val audio = resourcesRepository.getResources(audioId, null)
        // Falls back to albumId when the read fails or carries no catalog id.
        val catalogId = (audio as? ApiResult.Success)?.data?.audio?.catalog?.id ?: albumId
        showAlbum(resourcesRepository.fetchAlbum(catalogId).toResource())
    }
}
