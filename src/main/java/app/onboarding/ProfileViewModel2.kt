/*
 * Holds the profile load state: ProfileLoadCoroutine writes profileState, which is exposed
 * read-only as profile. loadProfile starts that coroutine in viewModelScope, so the load is
 * cancelled when the view model is cleared.
 */
package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.remote.UserViewModel
import app.response.LoginDataResponse
import kotlinx.coroutines.launch

class ProfileViewModel2(val profileRepository: UserViewModel) : ViewModel() {

    val profileState = MutableLiveData<Resource2<LoginDataResponse>>()
    val profile: LiveData<Resource2<LoginDataResponse>> = profileState

    fun loadProfile() {
        viewModelScope.launch { ProfileLoadCoroutine(this@ProfileViewModel2)(this) }
    }
}
