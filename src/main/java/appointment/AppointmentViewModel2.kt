/*
 * Holds the appointment screen's state in three LiveData streams, one each for the appointment,
 * its attendees and attendance updates, plus the ids that select what to load. Each load launches
 * a coroutine in viewModelScope, clears its stream, then sets it to the repository answer
 * converted with toResource.
 */
package appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.AppointmentRepository
import id_.norrilor.android.data.model.Appointment
import kotlinx.coroutines.launch
import app.response.AppointmentResponse
import app.menu.Resource2
import app.menu.toResource

class AppointmentViewModel2(val appointmentRepository : AppointmentRepository) : ViewModel() {
    private val appointmentLD = MutableLiveData<Resource2<AppointmentResponse>>()
    val appointmentView : LiveData<Resource2<AppointmentResponse>> = appointmentLD

    /**
     * This is public and mutable so AppointmentFragment2 can reset it to null, and the same holds
     * for attendeesLD.
     */
    val attendanceResultLD = MutableLiveData<Resource2<Any?>>()
    val attendanceResultView : LiveData<Resource2<Any?>> = attendanceResultLD

    val attendeesLD = MutableLiveData<Resource2<Any?>>()
    val attendeesView : LiveData<Resource2<Any?>> = attendeesLD

    var smallGroupId: Int? = null
    var smallGroupMemberId: Int? = null
    /**
     * Each load reads its id inside the coroutine, at the moment the repository call is made.
     */
    var appointmentId: Int? = null
    var appointment: Appointment? = null

    fun loadAppointment() {
        viewModelScope.launch {
            appointmentLD.clearValue()
            appointmentLD.value = appointmentRepository.findAppointmentGroupCacheQuery(appointmentId).toResource()
        }
    }

    /**
     * request is the new status text: "Present" or "Canceled" when AppointmentAction case 0 calls
     * this.
     */
    fun updateAttendanceReq(attendeeId: Int?, request: String) {
        viewModelScope.launch {
            attendanceResultLD.clearValue()
            attendanceResultLD.value = appointmentRepository.findAppointmentMessageQueryError(attendeeId, request).toResource()
        }
    }

    fun loadAttendees(){
        viewModelScope.launch {
            attendeesLD.clearValue()
            attendeesLD.value = appointmentRepository.findAppointmentCancelQueryCheckbackError(appointmentId).toResource()
        }
    }
}
