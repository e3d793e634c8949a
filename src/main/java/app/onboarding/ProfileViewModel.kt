/*
 * Holds the profile load state as Resource2 LiveData. profile exposes it read-only, and
 * LoadProfileCoroutine writes it: Loading first, then the converted repository result.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.remote.UserViewModel
import app.response.LoginDataResponse
import app.menu.Resource2

class ProfileViewModel(
    val preferencesHelper: AppPreferences,
    val profileRepository: UserViewModel
) : ViewModel() {

    var result: LoginDataResponse? = null

    val profileData = MutableLiveData<Resource2<LoginDataResponse>>()
    val profile: LiveData<Resource2<LoginDataResponse>> get() = profileData

    suspend fun loadProfile() = LoadProfileCoroutine(this)(viewModelScope)
}
