package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.toResource
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.remote.CourseRemoteApi as CourseRepository
import app.response.CourseFacilitatorDetailResponse
import app.response.CourseFacilitatorListResponse
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant
import java.util.ArrayList
import id_.norrilor.android.data.model.Course

class ParticipantsViewModel(
    private val courseRepository: CourseRepository,
) : ViewModel() {

    /**
     * Null until a caller assigns them.
     */
    var selectedProgramId: Int? = null
    var selectedCourseId: Int? = null
    var selectedParticipants: ArrayList<ProgramFacilitatorParticipant>? = null
    var filteredParticipants: ArrayList<ProgramFacilitatorParticipant>? = null

    /**
     * Only this class can post values; observers see the read-only LiveData below.
     */
    private val mutableResult = MutableLiveData<Resource<CourseFacilitatorDetailResponse>>()
    val result: LiveData<Resource<CourseFacilitatorDetailResponse>> = mutableResult

    private val mutableActionResult =
        MutableLiveData<Resource<CourseFacilitatorListResponse>>()
    val actionResult: LiveData<Resource<CourseFacilitatorListResponse>> = mutableActionResult

    val mutableEvent = MutableLiveData<Resource<Any>>()
    val event: LiveData<Resource<Any>> = mutableEvent

    /** The course repository the search/update calls of this screen run on. */
    val repository: CourseRepository get() = courseRepository

    /**
     * Separate from the response streams, so a participant list update never carries a Resource
     * status.
     */
    private val mutableParticipants = MutableLiveData<ArrayList<ProgramFacilitatorParticipant>>()
    val participants: LiveData<ArrayList<ProgramFacilitatorParticipant>> = mutableParticipants

    /** The group the participants are transferred from ("program_group_id") and its program ("program_id"). */
    var programId: Int? = null
    var selectedDepartmentId: Int? = null

    /** The group's facilitators (the transfer targets), as the facilitator list result brought them. */
    var facilitatorParticipants: ArrayList<ProgramFacilitatorParticipant>? = null

    /** The programs the participants may be transferred to, as the departments result brought them. */
    val mutableProgramList = MutableLiveData<ArrayList<Course>?>()

    /** Starts the screen afresh: no participants picked, no facilitator chosen. */
    fun reset() {
        mutableParticipants.value = null
        selectedParticipants = null
        facilitatorParticipants = null
    }

    /** Loads the group's participants (all at once) into result, which fills the participant sheet. */
    fun getParticipants() {
        viewModelScope.launch { mutableResult.value = courseRepository.createSchedule(null, null, null, programId = programId, statusId = null, category = 1).toResource() }
    }

    /** The participants picked on the participant list replace the current pick. */
    fun updateParticipants(list: ArrayList<out android.os.Parcelable>) {
        mutableParticipants.value = ArrayList(list.filterIsInstance<ProgramFacilitatorParticipant>())
    }

    /** The writable side of actionResult, as the transfer posts to it. */
    val actionResultState: MutableLiveData<Resource<CourseFacilitatorListResponse>> get() = mutableActionResult
}
