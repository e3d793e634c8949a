/*
 * Loads the current user once, when the view model is created. It launches a coroutine in
 * viewModelScope that stores the result of loadUser(null) in userLiveData for observers, and the
 * coroutine is cancelled if the view model is cleared.
 */
package app.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.ministry.VolunteerRepo
import app.menu.ApiResult
import app.remote.RemoteApi
import id_.norrilor.android.data.model.User

class UserViewModel(ministryRepository: VolunteerRepo, private val userRepository: RemoteApi) :
    ViewModel() {

    private val ministryLiveData = MutableLiveData<Any>()

    val userLiveData = MutableLiveData<ApiResult<User?>>()

    private val actionLiveData = MutableLiveData<Any>()

    init {
        CoroutineBuilders.launchWithContext(viewModelScope) {
            userLiveData.value = userRepository.loadUser(null)
        }
    }
}
