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
import id_.norrilor.android.data.model.UserRegency

/**
 * Holds personal info form state and the LiveData of loads and submission. The underscored fields
 * are written by this package's extension coroutines.
 */
class ProfileViewModel(
    val userRepository: RemoteApi
) : ViewModel() {

    var regencyProvinces: ArrayList<RegencyProvinceData>? = null

    var uiState: EditPersonalInfoFragment.PersonalInfo? = null
    var districts: ArrayList<RegencyDistrictData>? = null
    var name: String? = null
    var regencies: ArrayList<UserRegency>? = null
    var postalCode: String? = null
    var villages: ArrayList<DistrictVillageData>? = null
    var birthPlace: String? = null
    /**
     * Both default to -1, and runSubmitProfile also sends -1 when userId is null.
     */
    var pageId: Int? = -1
    var userId: Int? = -1

    /**
     * Set true while runProfileSteps loads.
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
}
