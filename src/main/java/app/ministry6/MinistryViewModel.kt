package app.ministry6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2 as Resource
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
}
