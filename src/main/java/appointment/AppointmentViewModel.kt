package appointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.RefreshCoroutine
import app.remote.AppointmentRepository
import app.response.AppointmentAttendanceListResponse
import kotlinx.coroutines.launch

/**
 * A small-group member's appointment list (AppointmentFragment): the member's attendances of the
 * group's appointments, and the answer to one (accept or decline, launched by the dialog listeners).
 */
class AppointmentViewModel(val repository: AppointmentRepository) : ViewModel() {

    /** The small group's id. */
    var projectId: Int? = null

    /** The member's id in the small group. */
    var orgId: Int? = null

    val appointments = MutableLiveData<Resource2<AppointmentAttendanceListResponse>>()

    /** The answer to an appointment (accept or decline). */
    val answerState = MutableLiveData<Resource2<Any>>()

    fun loadAppointments(projectId: Int, orgId: Int) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, appointments)
            @Suppress("UNCHECKED_CAST")
            appointments.value = (RefreshCoroutine(repository, projectId, orgId).fetchUser() as ApiResult<AppointmentAttendanceListResponse>).toResource()
        }
    }
}
