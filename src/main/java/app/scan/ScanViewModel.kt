package app.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.events.ui.PageRepository

import app.menu.Resource2

import app.remote.RemoteApi
import app.remote.UserViewModel

import app.response.ProgramCodeVolunteerResponse
import app.response.ProgramPreFormResponse
import app.response.ScanQrResponse

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.User

import app.ticket.RegistrationType
import kotlinx.coroutines.launch

/**
 * Load coroutines write the mutable LiveData fields; screens observe the read-only twin declared
 * next to each.
 */
class ScanViewModel(
    val scanRepository: ScanRepository,
    val userRepository: RemoteApi,
    val eventRepository: PageRepository,
    profileRepository: UserViewModel
) : ViewModel() {

    /**
     * Selection state kept here outlives configuration changes, since this is a ViewModel.
     */
    var selectedCourse : Course? = null
    var currentUser : User? = null
    var pendingEvent : RegistrationType.ChildRegistrationType?=null

    /** The names the scan dispatch handlers use for the three selections above. */
    var course: Course?
        get() = selectedCourse
        set(value) { selectedCourse = value }
    var user: User?
        get() = currentUser
        set(value) { currentUser = value }
    var registrationType: RegistrationType.ChildRegistrationType?
        get() = pendingEvent
        set(value) { pendingEvent = value }

    /**
     * getChurch is called once, when this view model is created.
     */
    init {
        profileRepository.getChurch()
    }

    val scansLiveData = MutableLiveData<Resource2<ScanQrResponse?>>()
    val scans : LiveData<Resource2<ScanQrResponse?>> = scansLiveData

    val familyLiveData = MutableLiveData<Resource2<User?>>()
    val family : LiveData<Resource2<User?>> = familyLiveData

    val coursesLiveData = MutableLiveData<Resource2<ProgramPreFormResponse?>>()
    val courses : LiveData<Resource2<ProgramPreFormResponse?>> = coursesLiveData

    val eventsLiveData = MutableLiveData<Resource2<ScanQrResponse?>>()
    val events : LiveData<Resource2<ScanQrResponse?>> = eventsLiveData

    /**
     * Holds the check-out result, whose type is not fixed, hence Any.
     */
    val resultLiveData = MutableLiveData<Resource2<Any?>>()
    val result : LiveData<Resource2<Any?>> = resultLiveData

    val profileLiveData = MutableLiveData<Resource2<ProgramCodeVolunteerResponse?>>()
    val profile : LiveData<Resource2<ProgramCodeVolunteerResponse?>> = profileLiveData

    /** Loads the signed-in user's family into familyLiveData (the scan screen's children list). */
    fun familyLoad() {
        viewModelScope.launch { FamilyLoadCoroutine(this@ScanViewModel)() }
    }

    /** Checks the scanned attendance out (the children dialog's button); the result goes to resultLiveData. */
    fun eventLoad(eventId: Int) {
        viewModelScope.launch { EventListLoadCoroutine(this@ScanViewModel, eventId)() }
    }

    /** Loads the scanned user's volunteer profile into profileLiveData. */
    fun loadProfile() {
        viewModelScope.launch { ProfileLoadCoroutine(this@ScanViewModel)() }
    }

    /** Sends the scanned QR text and posts the ticket it names to scansLiveData. */
    fun loadScannedTicket(code: String) {
        viewModelScope.launch { ScanLoadCoroutine(this@ScanViewModel, code)() }
    }

    /** Loads the class programs of the scanned course (null id = none) into coursesLiveData. */
    fun loadCourse(courseId: Int?) {
        viewModelScope.launch { CourseLoadCoroutine(this@ScanViewModel, courseId)() }
    }


}
