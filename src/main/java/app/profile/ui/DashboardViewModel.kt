/*
 * Holds the state of the dashboard and search screens: repositories, paired LiveData for search
 * history, search results and the query, and nullable caches for feature lists and counts. Code
 * outside the class fills the LiveData: the user loader writes profileState, and runSearch writes
 * eventState after reading searchQuery and pageSize. Creating the model starts a user load at
 * once.
 */
package app.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.features.FeatureFinder
import app.home.ContentTypeItem
import app.menu.Resource2
import app.model.SmallGroup
import app.prayer.ui.PrayerPraiseType
import app.remote.FeatureRemoteApi
import app.remote.RemoteApi
import app.remote.CourseRemoteApi
import app.response.SearchHistoryResponse
import app.response.SearchResponse
import app.devotion.DevotionRepository
import app.events.ui.PageRepository
import app.feature.api.SmallGroupRepository
import app.smallgroup2.FeatureRepository
import app.remote.UserViewModel
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DashboardViewModel(
    featureRepo: FeatureFinder,
    private val profileRepository: UserViewModel,
    val userRepository: RemoteApi,
    val prayerPraiseRepository: FeatureRemoteApi,
    val devotionRepository: DevotionRepository,
    val eventRepository: PageRepository,
    val courseRepository: CourseRemoteApi,
    val smallGroupRepository: FeatureRepository,
    val nextGenRepository: SmallGroupRepository
) : ViewModel() {

    var pageNumber: Int? = null

    /**
     * Taken once from featureRepo.repository when the model is built; click handlers read its
     * current value to find the "home" group.
     */
    val featureGroups = featureRepo.repository.featureGroups

    /** The feature groups, as the search handlers read them. */
    val groups get() = featureGroups

    var user: User? = null

    /**
     * Writers use this mutable field; profileStateView is the same object, typed as read-only
     * LiveData for observers.
     */
    val profileState = MutableLiveData<Resource2<SearchHistoryResponse>>()
    val profileStateView: LiveData<Resource2<SearchHistoryResponse>> = profileState

    /**
     * runSearch first sets this to loading, then to the search result wrapped by toResource.
     */
    val eventState = MutableLiveData<Resource2<SearchResponse>>()
    val eventStateView: LiveData<Resource2<SearchResponse>> = eventState

    /**
     * Read by runSearch and by the small group click handler; its value stays null until something
     * sets it.
     */
    val searchQuery = MutableLiveData<String>()
    val searchQueryView: LiveData<String> = searchQuery

    // Number of search results requested per page
    val pageSize = 8
    var devotions: ArrayList<id_.norrilor.android.data.model.Information>? = null
    val profileLiveData = profileRepository.liveData

    var prayerRequests: ArrayList<PrayerPraise>? = null
    var prayerPraises: ArrayList<PrayerPraise>? = null
    var courses: ArrayList<Course>? = null
    var enrolledCourses: ArrayList<Course>? = null
    var ministries: ArrayList<Ministry>? = null
    var events: ArrayList<SmallGroup>? = null
    var nextGenMembers: ArrayList<NextGen>? = null

    var featureCount : Int? = null
    var courseCount : Int? = null
    var ministryCount : Int? = null
    var nextGenCount : Int? = null
    var smallGroupCount : Int? = null
    var devotionCount : Int? = null
    var eventCount : Int? = null


    /**
     * Launched in viewModelScope, so the load is cancelled when the model is cleared.
     */
    init {
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }

    /** Loads the signed-in user again (the search screen asks when it opens). */
    suspend fun loadUser() = profileRepository.loadUser()

    /**
     * Blocks the calling thread until the feature is ready: PRAYER_REQUEST reads cachedFeature,
     * and PRAISE_REPORT calls getFeature().
     */
    fun getFeature(type: PrayerPraiseType): Feature = runBlocking {
        when (type) {
            PrayerPraiseType.PRAYER_REQUEST -> prayerPraiseRepository.cachedFeature
            PrayerPraiseType.PRAISE_REPORT -> prayerPraiseRepository.getFeature()
        }
    }

}
