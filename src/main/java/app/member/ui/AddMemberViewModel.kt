package app.member.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.response.UserResponse
import app.menu.Resource2

class AddMemberViewModel(val userRepository: RemoteApi) : ViewModel() {

    /**
     * Filled from fragment arguments. It is 0 when the key is missing and null only without
     * arguments.
     */
    var nextGenId: Int? = null
    var userId: Int? = null

    var invitedUser: SmallGroupUser? = null

    val mutableResult: MutableLiveData<Resource2<UserResponse>> = MutableLiveData()
    val result : LiveData<Resource2<UserResponse>> = mutableResult

    /** The invited user's data under the name the detail screen observes it. */
    val userData: LiveData<Resource2<UserResponse>> get() = result

    /** The invited user under the name the member-add action reads it. */
    val userInvited: SmallGroupUser? get() = invitedUser

    /** The picked user under the name the profile click reads it. */
    val selectedUser: SmallGroupUser? get() = invitedUser
}
