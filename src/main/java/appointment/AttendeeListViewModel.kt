/*
 * Holds the attendee screen's state as LiveData pairs: the fragment and loadAttendee write the
 * mutable side, and the fragment observes the read-only side. appointmentId must be set before any
 * query uses it.
 */
package appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.remote.RemoveItemAction
import app.remote.AppointmentRepository
import app.response.AppointmentResponse
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.SmallGroupAttendee
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import javax.inject.Inject

class AttendeeListViewModel @Inject constructor(val appointmentRepository: AppointmentRepository) : ViewModel() {

    val attendeesLiveData: MutableLiveData<Resource2<AppointmentResponse>> = MutableLiveData()
    val attendees: LiveData<Resource2<AppointmentResponse>> = attendeesLiveData

    /**
     * Nullable so the fragment can clear a finished result before it observes.
     */
    val attendeeDetailsLiveData: MutableLiveData<Resource2<Any>?> = MutableLiveData()
    val attendeeDetails: LiveData<Resource2<Any>?> = attendeeDetailsLiveData
    var attendeeList: ArrayList<SmallGroupAttendee>? = null


    var appointmentId: Int? = null

    fun loadAttendee(attendeeId: Int?) {
        viewModelScope.launch {
            // Observers see a loading state while RemoveItemAction runs on the IO dispatcher; its
            // converted result then replaces it.
            LiveDataUtils.setLoading(null, attendeeDetailsLiveData)
            attendeeDetailsLiveData.value = withContext(Dispatchers.IO) {
                RemoveItemAction(appointmentRepository, attendeeId)()
            }.toResource()
        }
    }
}
