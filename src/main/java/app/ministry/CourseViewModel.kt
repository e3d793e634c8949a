/*
 * Holds screen state for ministry and course screens. Each MutableLiveData is paired with a
 * LiveData view of the same object for observers. The plain vars hold the selected event, course,
 * assignment, year range and other inputs. The block classes read repository, eventRepository,
 * course2 and the LiveData fields when they build requests.
 */
package app.ministry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.CoroutineRunner
import app.menu.toResource
import app.events.ui.PageRepository
import app.response.EventQuotaResponse
import app.response.MyMinistryResponse
import app.menu.Resource2
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignment
import kotlinx.coroutines.launch

class CourseViewModel(
    val repository: VolunteerRepo,
    val eventRepository: PageRepository
) : ViewModel() {

    val eventsLiveData = MutableLiveData<Resource2<MyMinistryResponse?>>()
    /**
     * Observers read this, while writers such as LoadMinistriesBlock go through eventsLiveData.
     */
    val events: LiveData<Resource2<MyMinistryResponse?>> = eventsLiveData

    val courseLiveData = MutableLiveData<Resource2<EventQuotaResponse>>()
    val course: LiveData<Resource2<EventQuotaResponse>> = courseLiveData

    /**
     * It is untyped, so it holds the Resource2 values that loadAssignment posts.
     */
    val assignmentLiveData = MutableLiveData<Any?>()

    var eventId: Int? = null

    var query: String? = null

    var course2: Course? = null

    var assignment: MinistryAssignment? = null

    var minYear: Int? = null

    var maxYear: Int? = null

    var ministryId: Int? = null

    var assignmentDate: String? = null

    var replacementId: Int? = null

    /** Loads the assignment into assignmentLiveData: Loading, then its Success or Error. */
    fun loadAssignment(assignmentId: Int?) {
        // Loading is set before the launch, so observers see the pending state at once; the
        // launched call is cancelled with viewModelScope when the ViewModel is cleared.
        assignmentLiveData.value = Resource2.Loading(null)
        viewModelScope.launch {
            assignmentLiveData.value = CoroutineRunner.runSuspending { repository.api.getMinistryAssignmentDetail(assignmentId) }.toResource()
        }
    }
}
