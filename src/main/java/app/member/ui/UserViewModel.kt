/*
 * Loads a single user for display: callers set currentUser first, then call loadUser, which posts
 * a loading state and then the fetched result to userData.
 */
package app.member.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SmallGroupUser
import app.player.LiveDataUtils
import app.remote.RemoteApi
import app.response.UserResponse
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.launch

/**
 * View model for loading a user
 */
class UserViewModel(
    private val userRepository: RemoteApi
) : ViewModel() {

    //Previous args
    var groupId: Int? = null
    var requestId: Int? = null
    var currentUser: SmallGroupUser? = null

    //User Data
    private val userLiveData = MutableLiveData<Resource2<UserResponse>>()
    val userData: MutableLiveData<Resource2<UserResponse>> = userLiveData

    /**
     * Fetch user
     */
    fun loadUser() {
        viewModelScope.launch {

            //Set loading status
            LiveDataUtils.setLoading(null, userLiveData)
            // A null currentUser or a null userId still triggers the fetch, using id -1.
            val response = userRepository.fetchUser(
                id = currentUser?.userId ?: -1
            )
            // Runs on viewModelScope's main dispatcher, so the value is set directly once the
            // suspend call returns, replacing the loading state.
            userLiveData.value = response.toResource()
        }
    }
    
}
