/*
 * Holds the home screen's state as a Hilt view model, publishing each repository result as a
 * mutable LiveData of Resource2 paired with a read-only view of it. At construction it starts the
 * initial home load in viewModelScope, and refresh runs that same load on the caller's coroutine,
 * returning only once it is done. loadResources and loadSearch both send selectedId as it is when
 * they run, so callers set it first; each marks its state as loading before the fetch result
 * replaces it. Plain var fields keep selection and playback values that screens read and write
 * directly. The audio repeat value is kept both in LiveData and in shared preferences.
 */
package app.ui.events

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.player.LiveDataUtils
import app.features.FeatureFinder
import app.remote.UserViewModel
import app.remote.CourseRemoteApi
import app.remote.DispatchGateway
import app.data.dao.AppPreferences
import app.home.CategoryStore
import app.events.ui.PageRepository
import app.di2.MainRepository
import app.menu.Resource2
import app.menu.toResource
import app.response.ResourceAudioResponse
import app.response.ResourceAudiosPaginateResponse
import app.response.EventsResponse
import app.response.GreetingsResponse
import app.response.InboxUnreadCountResponse
import app.response.InformationPagedResponse
import app.response.CourseListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.User
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    featureRepo: FeatureFinder,
    val profileRepository: UserViewModel,
    val preferencesHelper: AppPreferences,
    val contentRepo: CategoryStore,
    val eventRepository: PageRepository,
    val classRepository: CourseRemoteApi,
    val mainRepository: MainRepository,
    val resourcesRepository: DispatchGateway
) : ViewModel() {

    /**
     * Read by loadResources and loadSearch when they run; a null value is passed on to the
     * repository unchanged.
     */
    var selectedId: Int? = null
    var lastTimestamp: Long? = null
    var currentAudio: ResourceAudio? = null
    var selectedIndexes: ArrayList<Int>? = null
    var pendingIds: ArrayList<Int>? = null
    var profile: User? = null
    var position: Int? = null
    var items: ArrayList<Feature>? = null
    var features: List<Feature>? = null
    var featureItems: ArrayList<Feature>? = null

    /**
     * Paging constants: pages are counted from 1, with 8 items to a page.
     */
    val pageStart: Int = 1
    val pageSize: Int = 8

    val _featureState = MutableLiveData<Resource2<InboxUnreadCountResponse>>()
    val featureState: LiveData<Resource2<InboxUnreadCountResponse>> = _featureState

    init {
        // Only the access is needed; the value is not kept.
        profileRepository.user
    }

    /**
     * Observed from the feature repository once, at construction; menus hands out this same
     * object.
     */
    val featureGroups = featureRepo.repository.observeAll()

    /** The home feature groups under the name the class and event openers read them by. */
    val menus get() = featureGroups

    val _profileState = MutableLiveData<Resource2<InformationPagedResponse>>()
    val profileState: LiveData<Resource2<InformationPagedResponse>> = _profileState

    val _searchResults = MutableLiveData<Resource2<ResourceAudiosPaginateResponse>>()
    val searchResults: LiveData<Resource2<ResourceAudiosPaginateResponse>> = _searchResults

    val _schedule = MutableLiveData<Resource2<EventsResponse>>()
    val schedule: LiveData<Resource2<EventsResponse>> = _schedule

    val _audioState = MutableLiveData<Resource2<CourseListResponse>>()
    val audioState: LiveData<Resource2<CourseListResponse>> = _audioState

    val _progressState = MutableLiveData<Resource2<GreetingsResponse>>()
    val progressState: LiveData<Resource2<GreetingsResponse>> = _progressState

    val _resourceState = MutableLiveData<Resource2<ResourceAudioResponse>>()
    val resourceState: LiveData<Resource2<ResourceAudioResponse>> = _resourceState

    val _objectState = MutableLiveData<Resource2<Any>>()
    val objectState: LiveData<Resource2<Any>> = _objectState

    val _boolFlag = MutableLiveData<Boolean>()
    val boolFlag: LiveData<Boolean> = _boolFlag

    val _currentTimestamp = MutableLiveData<Long>()
    val currentTimestamp: LiveData<Long> = _currentTimestamp

    val _flag = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = _flag

    val _toggle = MutableLiveData<Boolean>()
    val toggle: LiveData<Boolean> = _toggle

    val _repeat = MutableLiveData<Int>()
    val repeat: LiveData<Int> = _repeat

    val church = profileRepository.church

    /** The ministry the home's ministry feature opens: the first ministry the signed-in user serves in. */
    val currentMinistryId: LiveData<Int?> = profileRepository.user.map { user -> user?.ministryMembers?.firstOrNull()?.ministry?.id }

    /**
     * Property initializers and init blocks run in declaration order, so this second block starts
     * only after every LiveData above exists and the load can write into them.
     */
    init {
        viewModelScope.launch { InitialLoadCoroutine(this@MainViewModel)() }
    }

    /** Loads the home sections again (pull to refresh). */
    suspend fun refresh() = InitialLoadCoroutine(this)()

    fun loadResources(firstCall: Boolean?) {
        viewModelScope.launch {
            // Observers see the loading state first; viewModelScope runs on the main dispatcher,
            // so the assignment below happens on the main thread once the suspending fetch
            // returns.
            LiveDataUtils.setLoading(null, _resourceState)
            _resourceState.value = resourcesRepository.fetchWithFlag(selectedId, null).toResource()
        }
    }

    fun loadSearch() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, _objectState)
            _objectState.value = resourcesRepository.fetchResource(selectedId).toResource()
        }
    }

    /**
     * The !! throws if the shared preferences have not been set up; core-ktx edit applies the
     * write asynchronously by default.
     */
    fun setAudioRepeat(int: Int) {
        _repeat.value = int
        AppPreferences.preferences!!.edit { putInt("audio_repeat", int) }
    }

}
