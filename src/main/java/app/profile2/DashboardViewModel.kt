package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.features.FeatureFinder
import app.feature.api.SmallGroupRepository
import app.events.ui.PageRepository
import app.ministry.VolunteerRepo
import app.remote.CourseRemoteApi
import app.remote.RemoteApi as UserRepository
import app.response.CertificateResponse
import app.smallgroup2.FeatureRepository
import app.menu.Resource2
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.User

/**
 * Repositories are injected through the constructor; featureRepo is only read once, to set
 * featureGroups.
 */
class DashboardViewModel(
    val userRepository: UserRepository,
    val ministryRepository: VolunteerRepo,
    val courseRepository: CourseRemoteApi,
    val smallGroupRepository: FeatureRepository,
    val nextGenRepository: SmallGroupRepository,
    val eventRepository: PageRepository,
    featureRepo: FeatureFinder
) : ViewModel() {
    /**
     * Exposed read-only through userResult so observers cannot post values.
     */
    private val _userResult = MutableLiveData<Resource2<User>>()
    val userResult: LiveData<Resource2<User>> = _userResult
    /** The same holder, as the profile loader (LiveDataLoader) writes it. */
    val mutableUserResult: MutableLiveData<Resource2<User>> get() = _userResult
    private val _coursesResult = MutableLiveData<Resource2<CertificateResponse>>()
    val coursesResult: LiveData<Resource2<CertificateResponse>> = _coursesResult
    /** The same holder, as the certificate loader (LoadAppointmentLambda) writes it. */
    val mutableCoursesResult: MutableLiveData<Resource2<CertificateResponse>> get() = _coursesResult
    /**
     * Taken straight from the repository's observable stream, so it updates without this ViewModel
     * posting anything.
     */
    val featureGroups: LiveData<List<FeatureGroup>> = featureRepo.repository.observeFeatureGroups()

    /** Loads the signed-in user the profile shows (userResult); the profile asks on every view creation and refresh. */
    fun loadCourseData() {
        viewModelScope.launch { LiveDataLoader(this@DashboardViewModel) }
    }

    /** The display names of the features whose history cards the profile shows. */
    suspend fun featureGroupsForMinistry(): String = LoadStringLambda(this)()

    suspend fun featureGroupsCompleted(): String = CollectAccountLambda(this)() as String

    suspend fun featureGroupsForSmallGroup(): String = RefreshLoader(this)

    suspend fun featureGroupsForNextGen(): String = GetValueLambda(this)() as String
}
