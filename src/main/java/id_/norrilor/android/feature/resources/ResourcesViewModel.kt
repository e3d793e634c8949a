/*
 * Keeps the audio resources screen's state across configuration changes. Each MutableLiveData is
 * paired with a read-only LiveData getter; downloadedState and repeatState are private, so outside
 * code can only observe them. updateSetting starts a fetch in viewModelScope, and plain nullable
 * fields hold the playlist, download and playback state. The repeat mode is both published through
 * repeatState and stored in shared preferences.
 */
package id_.norrilor.android.feature.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.data.model.ResourceAudio
import kotlinx.coroutines.launch
import app.resources.player.fetchResources
import app.data.dao.AppPreferences
import app.remote.DispatchGateway
import app.menu.Resource2
import app.response.ResourceAudioResponse

class ResourcesViewModel(
    private val preferencesHelper: AppPreferences,
    val resourcesRepository: DispatchGateway,
) : ViewModel() {

    val resourcesEvent = MutableLiveData<Resource2<ResourceAudioResponse>>()
    val resourcesEventLive: LiveData<Resource2<ResourceAudioResponse>> get() = resourcesEvent

    val messageEvent = MutableLiveData<Resource2<Any>>()
    val messageEventLive: LiveData<Resource2<Any>> get() = messageEvent

    val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> get() = loadingState

    val durationState = MutableLiveData<Long>()
    val durationStateLive: LiveData<Long> get() = durationState

    val favoriteState = MutableLiveData<Boolean>()
    val favoriteStateLive: LiveData<Boolean> get() = favoriteState

    private val downloadedState = MutableLiveData<Boolean>()
    val downloadedStateLive: LiveData<Boolean> get() = downloadedState

    private val repeatState = MutableLiveData<Int>()
    val repeatStateLive: LiveData<Int> get() = repeatState

    /** Loads the current audio's detail; fromSearch goes to the server as isfromsearch. */
    fun updateSetting(fromSearch: Boolean?) {

        // viewModelScope is cancelled when the view model is cleared, so an unfinished fetch stops
        // with the screen.
        viewModelScope.launch {

            fetchResources(fromSearch)

        }

    }

    fun setAudioRepeat(mode: Int) {
        // Setting value directly must happen on the main thread.
        repeatState.value = mode
        // The !! throws if preferences has not been initialised; apply() writes the value in the
        // background.
        AppPreferences.preferences!!.edit().putInt("audio_repeat", mode).apply()
    }

    /**
     * Each of these stays null until a caller sets it.
     */
    var playlistIds: ArrayList<Int>? = null
    var downloadedIds: ArrayList<Int>? = null
    var playlistPosition: Int? = null
    var downloadPosition: Int? = null
    var activityState: ResourcesActivity.ActivityState? = null
    var isPlaying: Boolean? = null
    var currentAudioId: Long? = null
    var currentAudio: ResourceAudio? = null
    var repeatMode: Int? = null
    var audioList: ArrayList<Int>? = null
    var shuffledAudioList: ArrayList<Int>? = null

    // The names the shuffle toggle uses: the playing audio id, the queue, and the shuffled queue.
    var position: Int?
        get() = repeatMode
        set(value) {
            repeatMode = value
        }
    /**
     * Exposes audioList as a read-only List, null while audioList is unset.
     */
    val selectedIndexes: List<Int>?
        get() = audioList
    /**
     * Never null: with no shuffled list it returns a fresh empty list, which is not stored, so
     * adding to it is lost.
     */
    var features: ArrayList<Int>
        get() = shuffledAudioList ?: arrayListOf()
        set(value) {
            shuffledAudioList = value
        }
}
