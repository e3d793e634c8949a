package app.resources.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.remote.DispatchGateway
import id_.norrilor.android.data.model.ResourceArtist
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.ResourceAudioType
import kotlinx.coroutines.launch

/**
 * Pages through the audios of one audio type, optionally of one artist or matching a name
 * (ResourceAudioListFragment). [pages] always carries the whole list loaded so far.
 */
class AudioListViewModel(val repository: DispatchGateway) : ViewModel() {

    var audioType: ResourceAudioType? = null
    var artist: ResourceArtist? = null
    var query: String? = null
    /** The screen was opened from search; passed on to the player. */
    var expanded: Boolean? = null

    var page = 1
    /** Set once a page comes back empty: no more pages are requested. */
    var enabled = false
    var loading = false

    var audios: ArrayList<ResourceAudio>? = null

    // The same paging state under the names the audio list's result handler uses.
    var cachedAudios: ArrayList<ResourceAudio>?
        get() = audios
        set(value) {
            audios = value
        }
    var hasMore: Boolean
        get() = !enabled
        set(value) {
            enabled = !value
        }
    var isLoadingMore: Boolean
        get() = loading
        set(value) {
            loading = value
        }

    /** The tapped audio's detail: either [success] or [error] is set (see AudioListLoadLambda). */
    class AudioDetailState(val success: Resource2.Success<ResourceAudio>?, val error: Resource2.Error<ResourceAudio>?)

    val result = MutableLiveData<AudioDetailState>()

    private val mutablePages = MutableLiveData<List<ResourceAudio>>()
    val pages: LiveData<List<ResourceAudio>> = mutablePages

    fun loadPage(page: Int) {
        this.page = page
        loading = true
        viewModelScope.launch {
            val result = CoroutineRunner.instance.runSuspending {
                repository.contentService.getAudios(page, 15, null, audioType?.id, artist?.id, query ?: "", null, "", "")
            }
            loading = false
            if (result is ApiResult.Success) {
                val loaded = result.data?.audios?.data.orEmpty()
                if (loaded.isEmpty()) enabled = true
                val all = if (page == 1) ArrayList() else audios ?: ArrayList()
                all.addAll(loaded)
                audios = all
                mutablePages.value = all
            }
        }
    }
}
