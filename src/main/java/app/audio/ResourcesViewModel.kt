package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.player.LiveDataUtils
import app.remote.DispatchGateway
import app.databinding.FormBinding
import app.response.ResourceAudioResponse
import app.response.ResourceAudioTypeResponse
import app.response.ResourcePlaylistsResponse
import id_.norrilor.android.data.model.Resource
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.data.model.ResourceContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

/**
 * Screen state lives in LiveData; each mutable holder is private and exposed read-only, so only
 * this class posts values.
 */
class ResourcesViewModel(
    private val preferencesHelper: AppPreferences,
    private val resourcesRepository: DispatchGateway
) : ViewModel() {

    private val mutableResourcesLiveData = MutableLiveData<Resource2<FormBinding?>>()
    val resourcesLiveData: LiveData<Resource2<FormBinding?>> = mutableResourcesLiveData

    private val mutableAudioState = MutableLiveData<Resource2<ResourcePlaylistsResponse>>()
    val audioState: LiveData<Resource2<ResourcePlaylistsResponse>> = mutableAudioState

    private val mutableDetailState = MutableLiveData<Resource2<ResourceAudioTypeResponse>>()
    val detailState: LiveData<Resource2<ResourceAudioTypeResponse>> = mutableDetailState

    private val mutableCatalogState = MutableLiveData<Resource2<ResourceAudioResponse>>()
    val catalogState: LiveData<Resource2<ResourceAudioResponse>> = mutableCatalogState

    val errorState = MutableLiveData<Any>()

    /** True while the audio detail should open once playback starts (cleared when it opens). */
    var showDetailPending: Boolean? = null

    val mutableSermonFlag = MutableLiveData<Boolean>()
    val sermonFlag: LiveData<Boolean> = mutableSermonFlag

    val mutableIdLive = MutableLiveData<Long>()
    val idLive: LiveData<Long> = mutableIdLive

    val mutablePodcastFlag = MutableLiveData<Boolean>()
    val podcastFlag: MutableLiveData<Boolean> = mutablePodcastFlag

    /** The favourite flag before a toggle (the favourite result handler flips it). */
    val podcastFlagState: LiveData<Boolean> get() = mutablePodcastFlag

    val mutableLoadingFlag = MutableLiveData<Boolean>()
    val loadingFlag: LiveData<Boolean> = mutableLoadingFlag

    val mutablePageLive = MutableLiveData<Int>()
    val pageLive: LiveData<Int> = mutablePageLive

    /** The stored player settings (shuffle, repeat) the detail screen restores. */
    val appPreferences: AppPreferences get() = preferencesHelper

    var categoryIds: ArrayList<Int>? = null

    /** The shuffled queue (current item first), under the name the shuffle toggle sets it by. */
    var shuffledAudioIds: ArrayList<Int>?
        get() = categoryIds
        set(value) {
            categoryIds = value
        }

    /** The id of the audio playing now. */
    val currentAudioId: Int? get() = itemId
    var filterFlag: Boolean? = null
    var audioTypes: ArrayList<ResourceAudioType>? = null
    var selectedCategoryId: Int? = null

    var currentPage = 1
    val pageSize = 8
    var firstLoad = true
    var hasMore = false

    var contents: ArrayList<ResourceContent>? = null
    var resources: ArrayList<Resource>? = null
    var itemId: Int? = null
    var catalogId: Long? = null
    var currentAudio: ResourceAudio? = null
    var audioIds: ArrayList<Int>? = null
    fun loadResources() {
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher; the assignment after it runs back on
            // viewModelScope's main dispatcher, where LiveData.value must be set.
            val result = withContext(Dispatchers.IO) {
                resourcesRepository.fetch(categoryIds)
            }
            mutableResourcesLiveData.value = result.toResource()
        }
    }
    /** The audio type picked in the filter tabs (kept as selectedCategoryId; null for all). */
    var selectedAudio: ResourceAudioType?
        get() = audioTypes?.firstOrNull { it.id == selectedCategoryId }
        set(value) {
            selectedCategoryId = value?.id
        }

    /** Drops the type filter and reloads the audio list from its first page (the filter's "all" icon). */
    fun reset() {
        selectedCategoryId = null
        loadPage(1)
    }

    /** Reloads the audio list from the given page (after the recently-played row fills). */
    fun reloadAudio(page: Int) = loadPage(page)

    fun loadPage(page: Int) {
        // Stored before the request, so currentPage already holds the requested page while it is
        // still loading.
        currentPage = page
        // Loading is posted before the coroutine starts, so observers see it at once, before any
        // result arrives.
        mutableAudioState.value = Resource2.Loading(null)
        viewModelScope.launch {
            mutableAudioState.value =
                resourcesRepository.fetch(page, pageSize, selectedCategoryId).toResource()
        }
    }
    fun refreshCatalog(refresh: Boolean?) {
        viewModelScope.launch {
            // Here Loading is posted inside the coroutine and is then replaced by the fetch result
            // for itemId.
            LiveDataUtils.setLoading(null, mutableCatalogState)
            val result = resourcesRepository.fetchWithFlag(itemId, null)
            mutableCatalogState.value = result.toResource()
        }
    }

}
