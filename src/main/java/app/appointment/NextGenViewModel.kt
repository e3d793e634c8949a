package app.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.response.NextGenAppointmentResponse
import id_.norrilor.android.data.model.NextGenAppointment

class NextGenViewModel(private val nextGenRepository: SmallGroupRepository) : ViewModel() {

    /** The next-gen repository, as the appointment loaders reach it. */
    val repository: SmallGroupRepository get() = nextGenRepository

    val mutableResult = MutableLiveData<Resource2<NextGenAppointmentResponse>>()
    /**
     * The mutable streams are public so the screen's loaders can post into them; observers use
     * the read-only views.
     */
    val result: LiveData<Resource2<NextGenAppointmentResponse>> = mutableResult

    val mutableState = MutableLiveData<Resource2<Any>>()
    val state: LiveData<Resource2<Any>> = mutableState

    val mutableMessage = MutableLiveData<Resource2<Any>>()
    val message: LiveData<Resource2<Any>> = mutableMessage

    /**
     * These are plain vars, not LiveData, so changing them notifies no observer.
     */
    var appointment: NextGenAppointment? = null
    var pendingId: Int?
        get() = nextGenId
        set(value) { nextGenId = value }
    var pendingStatus: Int?
        get() = memberId
        set(value) { memberId = value }
    var pendingCode: Int?
        get() = appointmentId
        set(value) { appointmentId = value }

    /**
     * The group, member and appointment ids from the arguments (pendingId/pendingStatus/pendingCode
     * are the same values), fields because the Java participants action reads them.
     */
    @JvmField var nextGenId: Int? = null
    @JvmField var memberId: Int? = null
    @JvmField var appointmentId: Int? = null
    val nextGenMemberId: Int? get() = memberId
    val nextGenAppointment: NextGenAppointment? get() = appointment

}
