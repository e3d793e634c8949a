/*
 * Holds the personal-info form's values and the results of its remote calls, each exposed as
 * read-only LiveData over a mutable one. Raw ApiResult and Resource2 values go into the
 * underscore-prefixed fields, which extension functions in this package write directly. The *View
 * fields carry narrowed results for the form: age groups, error messages and a saved flag.
 * savingState is set true before each call and false after it, so the form can show progress.
 */
package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.ApiResult
import app.menu.Resource2
import app.remote.RemoteApi
import app.response.ChurchAgeGroupResponse
import app.response.MaritalStatusDataResponse
import app.response.RegencyProvinceResponse
import id_.norrilor.android.data.model.ChurchAgeGroup
import id_.norrilor.android.data.model.MaritalStatus
import id_.norrilor.android.data.model.UserRegencyProvince
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileViewModel(
    val userRepository: RemoteApi
) : ViewModel() {

    var regencyProvinces: ArrayList<UserRegencyProvince>? = null

    var uiState: EditPersonalInfoFragment.Data? = null
    var districts: ArrayList<*>? = null
    var name: String? = null
    var regencies: ArrayList<*>? = null
    var postalCode: String? = null
    var villages: ArrayList<*>? = null
    var birthPlace: String? = null
    /**
     * Both ids start at -1 rather than null. pageId is passed to the age-group request as it
     * stands.
     */
    var pageId: Int? = -1
    var userId: Int? = -1

    /**
     * This is public and mutable so that extension functions such as runProfileSteps can set it.
     * savingState is its read-only view, and savingStateView returns that same LiveData again.
     */
    val _savingState = MutableLiveData<Boolean>()
    val savingState: LiveData<Boolean> = _savingState
    var maritalStatus: String? = null
    val _profileResult = MutableLiveData<ApiResult<RegencyProvinceResponse>>()
    val profileResult: LiveData<ApiResult<RegencyProvinceResponse>> = _profileResult
    val _addressResult = MutableLiveData<ApiResult<ChurchAgeGroupResponse>>()
    val addressResult: LiveData<ApiResult<ChurchAgeGroupResponse>> = _addressResult
    val _userResult = MutableLiveData<ApiResult<MaritalStatusDataResponse>>()
    val userResult: LiveData<ApiResult<MaritalStatusDataResponse>> = _userResult
    val _submitResult = MutableLiveData<Resource2<Any>>()
    val submitResult: LiveData<Resource2<Any>> = _submitResult

    /** The church age grade name picked (the grade the form opened with until another is picked). */
    var phone: String? = null
    var maritalStatuses: ArrayList<MaritalStatus>? = null

    /** What the personal-info form observes: saving in progress, the church's age groups, messages and the save's outcome. */
    val savingStateView: LiveData<Boolean> get() = savingState
    private val mutableProfileResultView = MutableLiveData<Resource2.Success<ArrayList<ChurchAgeGroup>>>()
    val profileResultView: LiveData<Resource2.Success<ArrayList<ChurchAgeGroup>>> = mutableProfileResultView
    private val mutableAddressResultView = MutableLiveData<String>()
    val addressResultView: LiveData<String> = mutableAddressResultView
    private val mutableUserResultView = MutableLiveData<String>()
    val userResultView: LiveData<String> = mutableUserResultView
    private val mutableSubmitResultView = MutableLiveData<Boolean>()
    val submitResultView: LiveData<Boolean> = mutableSubmitResultView

    /** Loads the church's age groups (pageId is the church) for the group, age and grade dropdowns. */
    suspend fun loadChurchAgeGroups() {
        _savingState.value = true
        // On Success the group list is published, or an empty list if the response has none. On
        // Error only the exception's message goes to addressResultView, and the last published
        // list stays in place.
        when (val groups = userRepository.getChurchAgeGroups(pageId)) {
            is ApiResult.Success -> mutableProfileResultView.value =
                Resource2.Success(groups.data?.churchAgeGroups ?: arrayListOf())
            is ApiResult.Error -> mutableAddressResultView.value = groups.throwable.message
        }
        _savingState.value = false
    }

    /** Saves the personal info the form opened with (uiState) for userId; the outcome goes to submitResultView. */
    fun submit() {
        // Without the data the form opened with, nothing is sent and no LiveData changes, so
        // submitResultView does not fire.
        val info = uiState ?: return
        viewModelScope.launch {
            _savingState.value = true
            // From churchAge and churchAgeGrade only their ids are sent. A null userId is sent as
            // -1.
            _submitResult.value = userRepository.submitPersonalInfo(
                userId ?: -1, info.userGender, info.userBirthday, info.userBirthplace, info.userAddress,
                info.userProvince, info.userCity, info.userPostalCode, info.userStatus,
                info.churchAge?.id, info.churchAgeGrade?.id, info.bloodType
            ).toResource()
            // Any result other than Success counts as not saved. Its message reaches
            // userResultView only when the result is a Resource2.Error.
            val saved = _submitResult.value is Resource2.Success
            if (!saved) mutableUserResultView.value = (_submitResult.value as? Resource2.Error)?.throwable?.message
            _savingState.value = false
            // This is set last, after savingState is false, so an observer reacting to the outcome
            // sees saving already finished.
            mutableSubmitResultView.value = saved
        }
    }
}
