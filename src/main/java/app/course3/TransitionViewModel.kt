package app.course3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.touch
import app.coroutines.withContextSuspend
import app.data.dao.AppPreferences
import app.dispatchers.IoDispatcher
import app.events.ui.PageRepository
import app.events.ui.eventRefreshTask
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.response.CourseDetailResponse
import app.response.ProgramPreFormResponse
import app.response.ProgramRequirementsResponse
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.User

/**
 * Holds the screen's request state; each stream pairs a mutable backing field for writers with a
 * read-only LiveData for observers.
 */
class TransitionViewModel constructor(
    val eventRepository: PageRepository,
    val userRepository: RemoteApi,
    preferencesHelper: AppPreferences,
) : ViewModel() {

    /**
     * collectEventLoad sends a null requestId as -1.
     */
    @JvmField var requestId: Int? = null
    var course: Course? = null
    var user: User? = null
    var enabled: Boolean? = null
    /** The user's ticket for this event, whose transitions are loaded. */
    var ticketId: Int? = null

    val eventsData = MutableLiveData<Resource2<CourseDetailResponse>>()
    val events: LiveData<Resource2<CourseDetailResponse>>
        get() = eventsData

    val transitionsData = MutableLiveData<Resource2<ProgramRequirementsResponse>>()
    val transitions: LiveData<Resource2<ProgramRequirementsResponse>>
        get() = transitionsData


    val pendingResults = MutableLiveData<Resource2<Any>>()


    val familyData = MutableLiveData<Resource2<ProgramPreFormResponse>>()
    val family: LiveData<Resource2<ProgramPreFormResponse>>
        get() = familyData

    val userData = MutableLiveData<Resource2<User>>()
    val userLiveData: LiveData<Resource2<User>>
        get() = userData

    /** The same user result as the refresh action sets it (Loading before [FamilyLoadCollector] runs). */
    @JvmField
    val uiState: MutableLiveData<Resource2<User>> = userData

    /** The events feature's title as the home screen names it (the toolbar reads "View <title>"). */
    fun getEventType(): String = eventRepository.getHomeFeatureEventTitle()

    fun loadEvents(id: Int) {
        // show the loading state before the request runs
        eventsData.value = Resource2.Loading(null)
        // LiveData values must be set on the main thread, so only the repository call moves to
        // IoDispatcher.io and the result is assigned afterwards.
        touch(viewModelScope) {
            eventsData.value = toResource(
                withContextSuspend(IoDispatcher.io) { eventRefreshTask(eventRepository, id) }
            )
        }
    }



    /**
     * Starts the registration for the event as the waiting-list confirmation does
     * (ProfileRefreshAction): loads the user with their family into userData, whose observer then
     * loads the pre-registration form into familyData, whose observer opens the next step.
     */
    fun register() {
        uiState.value = Resource2.Loading(null)
        touch(viewModelScope) { collectFamily() }
    }
}

