/*
 * Holds the request being cancelled and exposes two LiveData streams: one for the cancel reasons
 * it loads, and one for the submit result that CancelSubmitAction fills.
 */
package app.ministry8

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.ministry.MinistryRepository
import app.player.setLoading
import app.response.ReasonResponse
import id_.norrilor.android.data.model.MinistryRequestPosition
import kotlinx.coroutines.launch

class CancelRequestViewModel(
    val ministryRepository: MinistryRepository
) : ViewModel() {

    /**
     * The fragment sets both from its arguments in onViewCreated, before any submit reads them.
     */
    var requestId: Int? = null

    var position: MinistryRequestPosition? = null

    val _reasonsResult = MutableLiveData<Resource<ReasonResponse>>()
    val cancelReasonsResultLiveData = _reasonsResult

    val _submitResult = MutableLiveData<Resource<Any>>()
    val submitResultLiveData = _submitResult

    /**
     * Marks the reasons stream with setLoading, then stores the repository result converted by
     * toResource. Running in viewModelScope keeps the call alive across view recreation but ends
     * it when the view model is cleared.
     */
    fun getReasons() {
        viewModelScope.launch {
            _reasonsResult.setLoading()
            val result = ministryRepository.getCancelReasons("Cancel Request")
            _reasonsResult.value = result.toResource()
        }
    }
}
