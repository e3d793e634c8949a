package app.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.dao.PreferencesHelper
import app.remote.UserViewModel
import app.response.LoginDataResponse
import app.menu.Resource2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val preferencesHelper: PreferencesHelper,
    val profileRepository: UserViewModel
) : ViewModel() {

    /**
     * These stay null until a caller assigns them. Nothing in this class reads them.
     */
    var nameOne: String? = null
    var nameTwo: String? = null
    var flagOne: Boolean? = null
    var flagTwo: Boolean? = null

    val profileLiveData = MutableLiveData<Resource2<LoginDataResponse>>()
    /**
     * Same object as profileLiveData under a second name, so observers of either see the same
     * values.
     */
    val profile = profileLiveData
}
