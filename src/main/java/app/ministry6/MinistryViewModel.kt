package app.ministry6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.LiveDataUtils
import app.response.ReasonResponse
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.ministry.MinistryAcceptCoroutine
import app.ministry.VolunteerRepo
import app.remote.UserViewModel
import app.response.MinistryDetailResponse
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryRequest

class MinistryViewModel(
	 val ministryRepository: VolunteerRepo, 
	 
	 profileRepository: UserViewModel
) : ViewModel() {

	/**
	 * Read by FetchMinistryCoroutine. Set it before fetching; null requests id -1.
	 */
	var ministryId: Int? = null

	var memberId: Int? = null

	var roleId: Int? = null

	var ministry: Ministry? = null

	var ministryRequest: MinistryRequest? = null

	var pendingAction: RegistrationFragment.RegistrationState? = null

	val mutableMinistry = MutableLiveData<Resource<MinistryDetailResponse>>()

	/**
	 * Read-only view for observers; only mutableMinistry is written.
	 */
	val ministryResult: LiveData<Resource<MinistryDetailResponse>> = mutableMinistry

	val mutableRequestResult = MutableLiveData<Nothing?>()

	val mutableRequests = MutableLiveData<Resource<Any>>()

	/**
	 * Read-only view of mutableRequests, written by SendRequestCoroutine.
	 */
	val requestResult: LiveData<Resource<Any>> = mutableRequests

	/** The request and inbox message the screen was opened for (an invitation), if any. */
	var requestId: Int? = null

	var userInboxId: Int? = null

	/** Set when the screen is the reject form: the screen it was opened from. */
	@JvmField var currentStep: RegistrationFragment.RegistrationStep? = null

	/** The reasons offered for rejecting an invitation. */
	val reasonsResult = MutableLiveData<Resource<ReasonResponse>>()

	/** The result of rejecting the invitation. */
	val rejectResult = MutableLiveData<Resource<Any>>()

	/** The result of accepting the invitation. */
	val acceptResult = MutableLiveData<Resource<Any>>()

	/** Accepts the ministry invitation the screen was opened for. */
	fun acceptInvitation() {
		viewModelScope.launch {
			LiveDataUtils.setLoading(null, acceptResult)
			acceptResult.value = MinistryAcceptCoroutine(ministryRepository, requestId, userInboxId).accept().toResource()
		}
	}

	fun loadMinistry() {
		viewModelScope.launch { FetchMinistryCoroutine() }
	}

	fun loadReasons() {
		viewModelScope.launch {
			LiveDataUtils.setLoading(null, reasonsResult)
			reasonsResult.value = ministryRepository.getReasons("Reject Invitation").toResource()
		}
	}
}
