package app.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2
import app.response.NextGenAppointmentResponse
import id_.norrilor.android.data.model.NextGenAppointment

class NextGenViewModel(private val nextGenRepository: SmallGroupRepository) : ViewModel() {

    private val _result = MutableLiveData<Resource2<NextGenAppointmentResponse>>()
    /**
     * Only read-only LiveData is exposed, so only this view model can post values to these
     * streams.
     */
    val result: LiveData<Resource2<NextGenAppointmentResponse>> = _result

    private val _state = MutableLiveData<Resource2<Any>>()
    val state: LiveData<Resource2<Any>> = _state

    private val _message = MutableLiveData<Resource2<Any>>()
    val message: LiveData<Resource2<Any>> = _message

    /**
     * These are plain vars, not LiveData, so changing them notifies no observer.
     */
    var appointment: NextGenAppointment? = null
    var pendingId: Int? = null
    var pendingStatus: Int? = null
    var pendingCode: Int? = null

}
