package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.loading
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorTasksDetailResponse
import app.response.CourseFacilitatorTasksFilterResponse
import app.menu.Resource2 as Resource
import app.menu.toResource
import id_.norrilor.android.data.model.ProgramContent
import id_.norrilor.android.data.model.ProgramTicketContent
import kotlinx.coroutines.launch

class CourseViewModel(
    val courseRepository: CourseRemoteApi
) : ViewModel() {

    /**
     * Reading these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var groupName: String

    lateinit var programName: String

    var programId: Int? = null

    var program: ProgramContent? = null
    /** The task content under the name the ticket list's click handler reads. */
    val programContent: ProgramContent? get() = program

    var participantNames: ArrayList<String>? = null

    var ticketContents: ArrayList<ProgramTicketContent>? = null

    val coursesResult = MutableLiveData<Resource<CourseFacilitatorTasksFilterResponse>>()
    val courses: LiveData<Resource<CourseFacilitatorTasksFilterResponse>> = coursesResult

    val ticketsResult =
        MutableLiveData<Resource<CourseFacilitatorTasksDetailResponse>>()
    val tickets: LiveData<Resource<CourseFacilitatorTasksDetailResponse>> = ticketsResult

    /** The ticket list's search text and status filter (null = all). */
    var searchText: String? = null
    var filter: String? = null

    /** The ticket statuses the filter row offers (from the task's filter response). */
    var statuses: ArrayList<String>? = null

    /** The writable side of tickets, as the ticket load posts to it. */
    val mutableTicketsResult: MutableLiveData<Resource<CourseFacilitatorTasksDetailResponse>> get() = ticketsResult

    /** Loads the task's participant tickets (with the current search and filter). */
    fun loadInitialData() {
        viewModelScope.launch { loadData() }
    }

    fun loadCourses() {
        // viewModelScope cancels this request when the ViewModel is cleared. It runs on the main
        // thread, so the value assignments are safe.
        viewModelScope.launch {
            // Loading is posted first, so observers see it while submitForm is suspended.
            coursesResult.loading()
            coursesResult.value = courseRepository.submitForm().toResource()
        }
    }
}
