/*
 * Holds the state the settings screen observes. It exposes the repository's errors and church
 * data, plus a load-state LiveData that the fragment fills and reads back through a read-only
 * view. It also carries contact fields assigned from outside. syncProfile starts a refresh in
 * viewModelScope.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.UserViewModel
import app.response.LoginDataResponse
import id_.norrilor.android.data.model.Church
import kotlinx.coroutines.launch
import app.menu.Resource2

class ProfileViewModel(profileRepository: UserViewModel, repo: UserViewModel) : ViewModel() {

    val profileRepo: UserViewModel = profileRepository

    val repository: UserViewModel = repo



    val loadStateLive: MutableLiveData<Resource2<LoginDataResponse?>> = MutableLiveData<Resource2<LoginDataResponse?>>()
    /**
     * Same object as loadStateLive, typed read-only so observers cannot post to it.
     */
    val loadStateView: LiveData<Resource2<LoginDataResponse?>> = loadStateLive
    val errorsLive = repo.errors

    /**
     * Obtained once when the view model is built, so every observer shares this one LiveData.
     */
    val churchLive: LiveData<Church?> = repo.getChurch()


    @JvmField
    var contactTitle: String? = null

    @JvmField
    var phone: String? = null

    @JvmField
    var contactUrl: String? = null

    @JvmField
    var email: String? = null


    fun syncProfile() {
        viewModelScope.launch {
            repository.refresh()
        }
    }
}
