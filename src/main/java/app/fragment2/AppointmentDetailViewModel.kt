/*
 * Holds the detail screen's state across configuration changes: the ids and selected appointment
 * copied in by the fragment, the repository, and three LiveData pairs. The mutable half of each
 * pair is written by the top-level coroutine functions in this package, and the read-only half is
 * what the fragment observes. Loading starts as soon as the view model is created.
 * submitAppointment then sends the form to either the create path or the update path.
 */
package app.fragment2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithContext
import app.feature.api.SmallGroupRepository
import app.response.NextGenAppointmentCreateResponse
import app.response.NextGenAppointmentTypeResponse
import app.menu.Resource2 as Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import id_.norrilor.android.data.model.AppointmentDetail
import id_.norrilor.android.data.model.AppointmentType
import javax.inject.Inject

@HiltViewModel
class AppointmentDetailViewModel @Inject constructor(
    nextGenRepository: SmallGroupRepository
) : ViewModel() {

    @JvmField
    var selectedAppointment: AppointmentDetail? = null
    @JvmField
    var nextGenId: Int? = null
    @JvmField
    var nextGenMemberId: Int? = null

    /**
     * Kept public so the package's top-level coroutine functions can pass it to their repository
     * jobs.
     */
    val repository = nextGenRepository

    val mutableMembers = MutableLiveData<Resource<NextGenAppointmentTypeResponse>>()
    val members: LiveData<Resource<NextGenAppointmentTypeResponse>> = mutableMembers

    val mutableCreateResult = MutableLiveData<Resource<NextGenAppointmentCreateResponse?>?>()
    val createResult: LiveData<Resource<NextGenAppointmentCreateResponse?>?> = mutableCreateResult

    val mutableUpdateResult = MutableLiveData<Resource<Any?>?>()
    val updateResult: LiveData<Resource<Any?>?> = mutableUpdateResult

    val appointmentTypes = ArrayList<AppointmentType>()

    /**
     * Runs once per view model instance, so a rotated fragment reuses the loaded types instead of
     * fetching again.
     */
    init {
        launchWithContext(viewModelScope) {
            loadInitialDataCoroutine(viewModel = this@AppointmentDetailViewModel)
        }
    }

    /**
     * The choice is made inside the launched block, so it reads selectedAppointment as it is when
     * the coroutine runs.
     */
    fun submitAppointment(appointment: AppointmentDetail) {
        launchWithContext(viewModelScope) {
            // With no selected appointment a new one is created; otherwise the selected one is
            // updated instead.
            if (selectedAppointment == null) {
                saveAppointmentCoroutine(viewModel = this@AppointmentDetailViewModel, appointment = appointment)
            } else {
                updateAppointmentCoroutine(viewModel = this@AppointmentDetailViewModel, appointment = appointment)
            }
        }
    }
}
