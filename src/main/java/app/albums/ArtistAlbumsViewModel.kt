/*
 * Holds album state for AlbumsFragment: loadArtistAlbums writes albums, albumsState exposes that
 * same object read-only, and the fragment sets artist, artistName and fromSearch before loading
 * starts.
 */
package app.albums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.DispatchGateway
import app.response.ResourceAlbumListResponse
import app.menu.Resource2
import id_.norrilor.android.data.model.ResourceArtist

class ArtistAlbumsViewModel(
    val resourcesRepository: DispatchGateway
) : ViewModel() {

    val albums = MutableLiveData<Resource2<ResourceAlbumListResponse>>()
    val albumsState: LiveData<Resource2<ResourceAlbumListResponse>> = albums

    var artist: ResourceArtist? = null
    var artistName: String? = null
    var fromSearch: Boolean? = null
}
