package app.course.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.course.list.uploadCourseFileSuspend
import app.events.ui.countFetch
import app.menu.ApiResult
import app.remote.RemoteApi
import app.remote.CourseRemoteApi
import app.response.CertificateResponse
import app.response.CourseDetailResponse
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import retrofit2.Response
import app.api.ApiResponse

/**
 * State of the class detail screen. Each screen event is kept in a "...Event" holder that the
 * screen clears when its view is made again; the matching "...LiveData" passes on only the values
 * set after that (a cleared null is not delivered).
 */
class CourseDetailViewModel(
    val churchRepository: CourseRemoteApi,
    val eventRepository: PageRepository,
    val userRepository: RemoteApi,
    val preferences: AppPreferences,
) : FeatureViewModel(eventRepository) {

    /** A message to show when a ticket action needs one (a string resource id). */
    class TicketAlert(val alertMessage: Int?)

    var courseId: Int? = null
    var fromExternal: Boolean? = null

    /** fromExternal under the name the pre-form observer reads (passed on as "from_external"). */
    val isFromExternal: Boolean? get() = fromExternal

    /** The signed-in profile, passed on to the registration screens as "profile". */
    var user: User? = null

    /** The post-form texts the form screens are opened with (form_desc, tutorial_title/desc/url). */
    var formDescription: String? = null
    var tutorialTitle: String? = null
    var tutorialDesc: String? = null
    var tutorialUrl: String? = null
    @JvmField var course: Course? = null
    var isReplacement: Boolean? = null

    val courseEvent = MutableLiveData<Course?>()
    val waitlistEvent = MutableLiveData<String?>()
    val ticketEvent = MutableLiveData<TicketAlert?>()
    val postFormEvent = MutableLiveData<String?>()
    val backPressEvent = MutableLiveData<Unit?>()
    val uiStateEvent = MutableLiveData<Boolean?>()
    val detailStateEvent = MutableLiveData<Int?>()

    val courseLiveData: LiveData<Course> = nonNull(courseEvent)
    val waitlistLiveData: LiveData<String> = nonNull(waitlistEvent)
    val ticketLiveData: LiveData<TicketAlert> = nonNull(ticketEvent)
    val postFormLiveData: LiveData<String> = nonNull(postFormEvent)
    val backPressLiveData: LiveData<Unit> = nonNull(backPressEvent)
    val uiStateLiveData: LiveData<Boolean> = nonNull(uiStateEvent)
    val detailStateLiveData: LiveData<Int> = nonNull(detailStateEvent)

    private fun <T : Any> nonNull(source: LiveData<T?>): LiveData<T> =
        MediatorLiveData<T>().apply { addSource(source) { if (it != null) value = it } }

    fun currentCourse(): Course? = course

    /** The title word of the screen: the display name of the home screen's class feature. */
    suspend fun screenName(): String = churchRepository.getToken()

    /** Loads the course with this id and hands it to the screen; a failure shows a message. */
    fun loadCourse(id: Int) {
        uiStateEvent.value = true
        viewModelScope.launch {
            val result: ApiResult<CourseDetailResponse> = churchRepository.fetchCourseDetail(id)
            uiStateEvent.value = false
            when (result) {
                is ApiResult.Success -> {
                    course = result.data.course
                    courseEvent.value = result.data.course
                }
                is ApiResult.Error -> detailStateEvent.value = R.string.course_load_failed
                else -> {}
            }
        }
    }

    /** Fetches the certificates of the course's ticket and opens the first one's address. */
    fun downloadCertificate(course: Course) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val response = countFetch(eventRepository, course.programTicket?.id)() as Response<ApiResponse<Any>>
            val result = ApiResult.fromResponse(response)
            val url = ((result as? ApiResult.Success)?.data as? CertificateResponse)?.certificates?.firstOrNull()?.certificateUrl
            if (url.isNullOrBlank()) {
                detailStateEvent.value = R.string.certificate_unavailable
            } else {
                postFormEvent.value = url
            }
        }
    }

    fun onBackPress() {
        backPressEvent.value = Unit
    }

    /** The class's program, whose pre-form the registration loads. */
    override val programId: Int? get() = courseId

    override suspend fun loadUser() {
        userState.value = app.menu.toResource(userRepository.fetchUser("family"))
    }

    /** The class whose eligibility is checked once it has loaded (the screen's class id). */
    val duration: Int? get() = courseId

    /** The user's eligibility for the class (whether and why they may register). */
    val eligibilityEvent = MutableLiveData<app.menu.Resource2<app.response.ProgramRequirementsResponse?>>()

    /** Checks the user's eligibility for class [duration] (its id) into eligibilityEvent. */
    suspend fun loadCourseDetail(duration: Int) {
        eligibilityEvent.value = app.menu.Resource2.Loading(null)
        eligibilityEvent.value = app.menu.toResource(
            (churchRepository as app.course.list.CourseRemoteService).uploadCourseFileSuspend(duration)
        )
    }
}
