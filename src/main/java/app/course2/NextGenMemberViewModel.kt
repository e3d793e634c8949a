package app.course2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.response.UserResponse
import kotlinx.coroutines.launch

/**
 * The member screen's model: reads the arguments NextGenMemberFragment is opened with and loads
 * the member's user into [response].
 */
class NextGenMemberViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: RemoteApi
) : ViewModel() {

    val response = MutableLiveData<Resource2<UserResponse?>>()

    val nextGenId: Int? = savedStateHandle["next_gen_id"]
    val memberId: Int? = savedStateHandle["intent_next_gen_member_id"]
    val userId: Int? = savedStateHandle["intent_user_id"]
    val userRoleId: Int? = savedStateHandle["intent_user_role_id"]
    val userRoleLevel: Int? = savedStateHandle["intent_user_role_level"]
    val requestId: Int? = savedStateHandle["next_gen_request_id"]

    /** The viewer's role level: members below it get the manage/remove actions. */
    val roleLevel: Int? get() = userRoleLevel

    init {
        viewModelScope.launch {
            response.value = Resource2.Loading()
            response.value = userRepository.fetchUser(userId).toResource<UserResponse?>()
        }
    }
}
