package app.resources4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.remote.DispatchGateway
import app.remote.ReleaseServiceLauncher
import app.response.ResourceAudioResponse
import app.response.ResourceSearchCategoriesResponse
import app.response.ResourceSearchHistoryResponse
import app.response.ResourceSearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

/**
 * Holds one LiveData pair per load. The mutable fields are public so the load lambdas can write
 * them, and views observe the read-only getters.
 */
class ResourcesViewModel(
    resourcesRepository: DispatchGateway
) : ViewModel() {

    /**
     * Exposed so the load lambdas can build their service calls on it.
     */
    val repository: DispatchGateway = resourcesRepository

    // region Properties

    var selectedItems: ArrayList<ResultAdapter.Section>? = null

    /** The search result sections (what the category filter picks from). */
    var sections: ArrayList<ResultAdapter.Section>?
        get() = selectedItems
        set(value) {
            selectedItems = value
        }

    // Stores result of loadArtists().
    val mutableArtists = MutableLiveData<Resource2<ResourceSearchHistoryResponse>>()
    val artists: LiveData<Resource2<ResourceSearchHistoryResponse>>
        get() = mutableArtists

    // Stores result of LoadContentsLambda.
    val mutableContents = MutableLiveData<Resource2<ResourceSearchCategoriesResponse>>()
    val contents: LiveData<Resource2<ResourceSearchCategoriesResponse>>
        get() = mutableContents

    // Stores result of SearchLambda.
    val mutableSearchResults = MutableLiveData<Resource2<ResourceSearchResponse>>()
    val searchResults: LiveData<Resource2<ResourceSearchResponse>>
        get() = mutableSearchResults

    /**
     * SearchLambda reads this value, so set it before starting a search.
     */
    val mutableQuery = MutableLiveData<String>()

    /** The typed search text (the search screen stores every change here). */
    val searchQuery: MutableLiveData<String> get() = mutableQuery
    val query: LiveData<String>
        get() = mutableQuery

    // Stores result of LoadDetailLambda.
    val mutableDetail = MutableLiveData<Resource2<Any>>()
    /**
     * Detail and favorites results are untyped, so observers must cast them.
     */
    val detail: LiveData<Resource2<Any>>
        get() = mutableDetail

    // Stores result of LoadFavoritesLambda.
    val mutableFavorites = MutableLiveData<Resource2<Any>>()
    val favorites: LiveData<Resource2<Any>>
        get() = mutableFavorites

    // Stores result of LoadArtistLambda.
    val mutableArtist = MutableLiveData<Resource2<ResourceAudioResponse>>()
    val artist: LiveData<Resource2<ResourceAudioResponse>>
        get() = mutableArtist

    // endregion Properties

    // region LiveData Update Methods

    /** Reloads the screen's start data (after a change made from the search screen). */
    fun refresh() = loadArtists()

    fun loadArtists() = viewModelScope.launch {
        // This is launched in viewModelScope, so clearing the view model cancels it and the
        // assignment below is skipped.
        LiveDataUtils.removeValue(null, mutableArtists)

        // Load artists from repository.
        val response = withContext(Dispatchers.IO) {
            // The call runs on IO, and the result is written back on the main dispatcher.
            ReleaseServiceLauncher(repository).invoke()
        }.toResource()

        // Update view model.
        mutableArtists.value = response
    }

    // endregion LiveData Update Methods
}
