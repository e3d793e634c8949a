package app.course2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.feature.api.SmallGroupRepository
import app.menu.ApiResult
import app.menu.CoroutineRunner
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.response.NextGenMemberDetailResponse
import app.response.UserResponse
import app.feature.api.PagedQueryCall
import kotlinx.coroutines.launch

/**
 * The member screen's model: reads the arguments NextGenMemberFragment is opened with and loads
 * the member's user into [response].
 */
class NextGenMemberViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: RemoteApi,
    val nextGenRepository: SmallGroupRepository
) : ViewModel() {

    val response = MutableLiveData<Resource2<UserResponse?>>()

    val nextGenId: Int? = savedStateHandle["next_gen_id"]
    val memberId: Int? = savedStateHandle["intent_next_gen_member_id"]
    val userId: Int? = savedStateHandle["intent_user_id"]
    @JvmField
    val userRoleId: Int? = savedStateHandle["intent_user_role_id"]
    val userRoleLevel: Int? = savedStateHandle["intent_user_role_level"]
    @JvmField
    val requestId: Int? = savedStateHandle["next_gen_request_id"]

    /** The viewer's role level: members below it get the manage/remove actions. */
    val roleLevel: Int? get() = userRoleLevel

    /**
     * The side the member screen was opened for ("intent_view_type", which every opener passes):
     * the next-gen navigator value the member screens compare with PARENT.
     */
    val userType: Any? = savedStateHandle["intent_view_type"]
    val navigator: NextGenActivity.NextGenNavigator? get() = userType as? NextGenActivity.NextGenNavigator

    /**
     * Removes the member from the next-gen group: the member-action update with "Remove", as the
     * role change sends "ChangeRole"; Loading first, then the result with the server's message.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeMember(): LiveData<Resource2<String?>> = liveData {
        emit(Resource2.Loading())
        val result = CoroutineRunner.runSuspending {
            nextGenRepository.api.updateNextGenSmallGroupMemberAction(nextGenId, userId, userRoleId, "Remove")
        }
        emit((result as ApiResult<String?>).toResource())
    }

    /** The group member's detail (of memberId, as a member row opens the screen), whose header offers the role actions. */
    val memberDetail = MutableLiveData<Resource2<NextGenMemberDetailResponse>>()

    init {
        viewModelScope.launch {
            response.value = Resource2.Loading()
            response.value = userRepository.fetchUser(userId).toResource<UserResponse?>()
        }
        memberId?.let { id ->
            viewModelScope.launch {
                memberDetail.value = Resource2.Loading()
                memberDetail.value = CoroutineRunner.instance.runSuspending(PagedQueryCall(nextGenRepository, id)).toResource()
            }
        }
    }
}
