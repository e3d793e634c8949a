/*
 * Holds the reasons list and the cancel outcome for the cancellation screen as LiveData, fed by
 * viewModelScope coroutines calling VolunteerRepo. Each call first resets its stream with
 * LiveDataUtils.reset, then assigns the repository result mapped by toResource. Setting value
 * directly works because viewModelScope runs on the main dispatcher. The fragment sets requestId
 * in onViewCreated, before any cancelRequest.
 */
package app.inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.VolunteerRepo
import app.player.LiveDataUtils
import app.response.ReasonResponse
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.menu.toResource

class CancelInvitationViewModel(
  private val ministryRepository: VolunteerRepo
) : ViewModel() {
  private val mutableReasons = MutableLiveData<Resource<ReasonResponse>>()
  val reasons: LiveData<Resource<ReasonResponse>> = mutableReasons
  var requestId: Int? = null
  private val mutableCancelResult = MutableLiveData<Resource<Any?>>()
  val cancelResult: LiveData<Resource<Any?>> = mutableCancelResult

  fun fetchReasons() {
    viewModelScope.launch {
      LiveDataUtils.reset(null, mutableReasons)
      mutableReasons.value = ministryRepository.getReasons(
        "Cancel Invitation"
      ).toResource()
    }
  }

  fun cancelRequest(reason: String) {
    viewModelScope.launch {
      LiveDataUtils.reset(null, mutableCancelResult)

      // A null requestId is sent as -1.
      val result = ministryRepository.cancelMinistryRequest(
        requestId ?: -1,
        reason
      )

      mutableCancelResult.value = result.toResource()
    }
  }
}
