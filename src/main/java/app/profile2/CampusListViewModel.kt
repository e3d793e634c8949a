package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.response.CampusServiceResponse
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.CampusService
import kotlinx.coroutines.launch

/**
 * State of the preferred church service screen (ChurchServiceEditFragment): the campuses with
 * their services to pick from, the user's stored service (filter, campusId) and the result of
 * saving the choice.
 */
class CampusListViewModel(
    val userRepository: RemoteApi
) : ViewModel() {
    var filter: ChurchServiceEditFragment.Data? = null
    /** Id of the user's stored campus service, -1 when there is none. */
    var campusId: Int? = -1
    /** True when the user has no stored service yet, so saving creates one. */
    var pendingFlag: Boolean? = null

    val campuses = ArrayList<Campus>()
    var campusServices: ArrayList<CampusService> = arrayListOf()

    private val result = MutableLiveData<Resource2<CampusServiceResponse>>()
    private val actionResult = MutableLiveData<Result<Any?>>()

    init {
        viewModelScope.launch {
            result.value = Resource2.Loading(null)
            @Suppress("UNCHECKED_CAST")
            result.value = (userRepository.getCampuses() as ApiResult<CampusServiceResponse>).toResource()
        }
    }

    fun getResult(): LiveData<Resource2<CampusServiceResponse>> = result

    fun getActionResult(): LiveData<Result<Any?>> = actionResult

    /** The save's answer, shown by the screen's save observer (StateObserver kind 0). */
    val saveResult = MutableLiveData<Resource2<Any>>()

    /** Stores [serviceId] as the user's first preferred service (the user had none). */
    fun requestApproval(serviceId: Int) = save(serviceId, true)

    /** Replaces the user's stored preferred service ([campusId]) with [serviceId]. */
    fun requestGroupApproval(serviceId: Int) = save(serviceId, false)

    private fun save(serviceId: Int, isNew: Boolean) {
        viewModelScope.launch {
            saveResult.value = Resource2.Loading(null)
            saveResult.value = userRepository.saveCampusService(serviceId, isNew, campusId).toResource()
        }
    }
}
