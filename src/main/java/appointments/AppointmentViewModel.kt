/*
 * Loads the first page of next-gen appointments into mutableAppointments through
 * SmallGroupRepository, with refresh and retry both running the same load. It keeps three LiveData
 * pairs: a mutable field for writers and a read-only view for observers. It also holds screen
 * flags, counts and status strings.
 */
package appointments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.response.NextGenAppointmentAttendanceListResponse
import kotlinx.coroutines.launch

class AppointmentViewModel(
    val nextGenRepository: SmallGroupRepository
) : ViewModel() {

    val mutableAppointments = MutableLiveData<Resource2<NextGenAppointmentAttendanceListResponse>>()
    val appointments: LiveData<Resource2<NextGenAppointmentAttendanceListResponse>> = mutableAppointments

    val mutableAppointmentState = MutableLiveData<Resource2<Any>>()
    val appointmentState: LiveData<Resource2<Any>> = mutableAppointmentState

    val mutableCancelState = MutableLiveData<Resource2<Any>>()
    val cancelState: LiveData<Resource2<Any>> = mutableCancelState

    var isLoading : Boolean? = null

    /** The screen is opened for a leader (the "intet_is_leader" argument kept in isLoading). */
    val isLeader: Boolean? get() = isLoading
    var pendingCount : Int? = null
    var attendCount : Int? = null
    /** The next-gen group's name (the screen's "intent_next_gen_name" argument). */
    var canceledEvent: String? = null

    /**
     * These status labels are fixed strings: "Attend" and "Canceled".
     */
    val attendStatus : String = "Attend"
    val canceledStatus : String = "Canceled"

    /** The list's pull-to-refresh and its error retry: the list loads again. */
    fun refresh() = loadAppointments()
    fun retry() = loadAppointments()

    /**
     * Every call starts a new coroutine in viewModelScope. It sets the state to loading, then to
     * the result. Calls made close together can overlap, and the one that finishes last sets the
     * value.
     */
    fun loadAppointments() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, mutableAppointments)
            // Only page 1 is requested.
            val firstPage = nextGenRepository.getSmallGroupPage(1)
            val response = firstPage.toResource()
            mutableAppointments.value = response
        }
    }

}
