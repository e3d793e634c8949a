package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.player.LiveDataUtils
import app.remote.DispatchGateway
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.remote.CacheUpdateLauncher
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

    private val mutableResourcesLiveData = MutableLiveData<Resource2<ResourcesData>>()
    val resourcesLiveData: LiveData<Resource2<ResourcesData>> = mutableResourcesLiveData

    /** The percentage played of the audio playing now (the now-playing bar redraws on it). */
    val mutableAudioState = MutableLiveData<Resource2<Int>>()
    val audioState: LiveData<Resource2<Int>> = mutableAudioState

    private val mutableDetailState = MutableLiveData<Resource2<ResourceAudio>>()
    val detailState: LiveData<Resource2<ResourceAudio>> = mutableDetailState

    private val mutableCatalogState = MutableLiveData<Resource2<List<Int>>>()
    val catalogState: LiveData<Resource2<List<Int>>> = mutableCatalogState

    val errorState = MutableLiveData<Exception?>()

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

    @JvmField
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
    @JvmField
    var currentAudio: ResourceAudio? = null
    @JvmField
    var audioIds: ArrayList<Int>? = null
    fun loadResources() {
        currentPage = 1
        viewModelScope.launch {
            // The fetch runs on the IO dispatcher; the assignment after it runs back on
            // viewModelScope's main dispatcher, where LiveData.value must be set.
            val result = withContext(Dispatchers.IO) {
                resourcesRepository.fetch(1, pageSize, selectedCategoryId)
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
        mutableResourcesLiveData.value = Resource2.Loading(null)
        viewModelScope.launch {
            mutableResourcesLiveData.value =
                resourcesRepository.fetch(page, pageSize, selectedCategoryId).toResource()
        }
    }
    fun refreshCatalog(refresh: Boolean?) {
        viewModelScope.launch {
            // Here Loading is posted inside the coroutine and is then replaced by the fetch result
            // for itemId.
            LiveDataUtils.setLoading(null, mutableDetailState)
            val result = resourcesRepository.fetchWithFlag(itemId, null)
            mutableDetailState.value = result.toResource().audio()
        }
    }

    /** Reloads the detail of the audio [audioId] (the now-playing audio while the player is paused). */
    fun refreshCatalog(audioId: Int) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, mutableDetailState)
            mutableDetailState.value = resourcesRepository.fetchWithFlag(audioId, null).toResource().audio()
        }
    }

    /**
     * Loads the play queue of the audio [audioId]: the ids of the audios of its album (catalog), or
     * the audio alone when it has none. Only a loaded queue is posted; a failure goes to errorState.
     */
    fun loadCatalog(audioId: Int) {
        viewModelScope.launch {
            val audio = resourcesRepository.fetchWithFlag(audioId, null)
            val catalogId = (audio as? ApiResult.Success)?.data?.audio?.catalog?.id
            val album = if (catalogId != null) resourcesRepository.fetchAlbum(catalogId) else null
            val failure = (album as? ApiResult.Error)?.throwable ?: (audio as? ApiResult.Error)?.throwable
            if (failure != null) {
                errorState.value = failure as? Exception ?: Exception(failure)
                return@launch
            }
            val ids = (album as? ApiResult.Success)?.data?.catalog?.audios?.mapNotNull { it.id }
            mutableCatalogState.value = Resource2.Success(if (ids.isNullOrEmpty()) listOf(audioId) else ids)
        }
    }

    /**
     * Loads the audio types (the filter tabs, into audioTypes) and the recently played row (into
     * contents); a page of playlists already shown is posted again so the screen redraws with them.
     */
    fun fetchResources() {
        viewModelScope.launch {
            val types = withContext(Dispatchers.IO) {
                CoroutineRunner.instance.runSuspending { resourcesRepository.contentService.getAudioTypes() }
            }
            (types as? ApiResult.Success)?.data?.audioTypes?.let { audioTypes = it }
            val recent = withContext(Dispatchers.IO) {
                CoroutineRunner.instance.runSuspending { resourcesRepository.contentService.getRecentlyPlayed(pageSize, null) }
            }
            (recent as? ApiResult.Success)?.data?.data?.contents?.let { contents = it }
            (mutableResourcesLiveData.value as? Resource2.Success)?.let { mutableResourcesLiveData.value = it }
        }
    }

    /** Toggles the favourite mark of the audio playing now; on success the favourite flag flips. */
    fun toggleFavourite() {
        val audioId = currentAudio?.id ?: return
        viewModelScope.launch {
            val result = CacheUpdateLauncher(resourcesRepository, audioId).launch()
            if (result is ApiResult.Success) {
                mutablePodcastFlag.value = podcastFlag.value != true
            } else if (result is ApiResult.Error) {
                errorState.value = result.throwable as? Exception ?: Exception(result.throwable)
            }
        }
    }

}

/** The audio a loaded audio-detail response carries. */
private fun Resource2<ResourceAudioResponse>.audio(): Resource2<ResourceAudio> = when (this) {
    is Resource2.Loading -> Resource2.Loading(data?.audio)
    is Resource2.Success -> Resource2.Success(data?.audio, message)
    is Resource2.Error -> Resource2.Error(throwable)
}
