/*
 * Holds the join form's state: the target group id (-1 until the form sets it), the user and
 * church LiveData from the profile repository, and the loading and result LiveData that
 * submitGroupCoroutine writes.
 */
package app.enrollment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.remote.UserViewModel
import kotlinx.coroutines.launch
import app.menu.ApiResult

class SmallGroupViewModel(
    val repository: SmallGroupRepository,
    val profileRepository: UserViewModel
): ViewModel() {

    var groupId = -1
    val userLiveData = profileRepository.user
    val churchLiveData = profileRepository.getChurch()
    val loadingFlag = MutableLiveData<Boolean>()
    /**
     * loading and result are the very same objects as loadingFlag and resultHolder.
     */
    val loading = loadingFlag
    val resultHolder = MutableLiveData<ApiResult<Any?>>()
    val result = resultHolder

    init {
        // Loads the user at creation so that submitGroupCoroutine can read its id, which falls
        // back to 0 until the user arrives.
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }
}
