package app.artists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.DispatchGateway
import app.response.ResourceArtistsPaginateResponse
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.menu.toResource

class ArtistsViewModel(
    private val resourcesRepository: DispatchGateway
) : ViewModel() {

    // Keeping track of page
    var page = 1

    // Keeping track of page size
    val pageSize = 30

    // Indicates whether there are more artists to load
    var hasMore = true

    /** The last page came back empty (no further page is requested). */
    var isLastPage: Boolean
        get() = !hasMore
        set(value) {
            hasMore = !value
        }

    // LiveData to hold an artist pagination response
    val artists_ = MutableLiveData<Resource<ResourceArtistsPaginateResponse>>()
    /**
     * This is the same object as artists_, and it is the one the fragment observes.
     */
    val artists = artists_

    // Whether the screen was opened from search
    var fromSearch: Boolean? = null

    // Genre ID used to filter the artists
    var genre: Int? = null
    var artistId: Int? = null
    var artistName: String? = null

    var isLoading = false

    // Function to load artists for a specific page
    fun loadArtists(page: Int) {
        // The page is stored first, so the scroll listener's ++page continues from this value.
        this.page = page
        // Observers get a Loading state with null data before the request finishes.
        artists_.setValue(Resource.Loading(null))

        // Requests still running are cancelled when this ViewModel is cleared.
        viewModelScope.launch {

            // The filters are read when the request is made, and a null name, genre or artistId is
            // passed as is.
            val result = resourcesRepository.getArtists(
                page,
                pageSize,
                artistName,
                genre,
                artistId
            )

            // Publish the result to the artists livedata
            artists_.setValue(result.toResource())

        }
    }
}
