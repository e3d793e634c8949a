/*
 * Holds state shared by the small-group screens: the group detail load, the group, its requests
 * (all, pending, approved), its members, the user status and the registered-groups result. It also
 * keeps plain selection fields that the screens set. Each stream is a MutableLiveData paired with
 * a read-only LiveData that is the same object, so observers see whatever is posted to the mutable
 * side. The class itself starts no loads; its public repositories and preferences serve callers.
 * The getters at the end only give other screens their own names for existing fields, so writing
 * one field changes every alias of it.
 */
package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.AppPreferences
import app.menu.ApiResult
import app.menu.Resource2
import app.model.SmallGroup
import app.model.SmallGroupMember
import id_.norrilor.android.data.model.SmallGroupRequest
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.response.SmallGroupDetailResponse2 as SmallGroupDetailResponse
import app.response.SmallGroupInfoResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.data.model.SmallGroupRole


class SmallGroupViewModel3(
    val smallGroupRepository: FeatureRepository,
    val userRepository: RemoteApi,
    val preferencesHelper: AppPreferences
) : ViewModel() {

    /**
     * state is the same instance as mutableState, typed read-only, so setting a value on
     * mutableState reaches every observer of state.
     */
    val mutableState = MutableLiveData<Resource2<SmallGroupDetailResponse?>>()
    val state: LiveData<Resource2<SmallGroupDetailResponse?>> = mutableState

    /**
     * Typed Any, so observers must cast what they receive; no code in this class sets it.
     */
    val mutableData = MutableLiveData<Any>()

    val mutableGroupInfo = MutableLiveData<SmallGroup>()
    val groupInfo: LiveData<SmallGroup> = mutableGroupInfo

    var selectedName: String? = null
    var selectedTitle: String? = null
    var selectedCode: String? = null

    val mutableRequests = MutableLiveData<List<SmallGroupRequest>?>()
    val requests: LiveData<List<SmallGroupRequest>?> = mutableRequests

    val mutablePendingRequests = MutableLiveData<List<SmallGroupRequest>?>()
    val pendingRequests: LiveData<List<SmallGroupRequest>?> = mutablePendingRequests

    val mutableApprovedRequests = MutableLiveData<List<SmallGroupRequest>?>()
    val approvedRequests: LiveData<List<SmallGroupRequest>?> = mutableApprovedRequests

    val mutableMembers = MutableLiveData<List<SmallGroupMember>?>()
    val members: LiveData<List<SmallGroupMember>?> = mutableMembers

    /**
     * Read back through the role getter; it stays null until a screen assigns it.
     */
    var selectedRole: SmallGroupRole? = null

    /** Whether the user is in the group's core team; null until the members have loaded. */
    var coreTeam: Boolean? = null

    val mutableEvents = MutableLiveData<ApiResult<UserResponse>>()
    val events: LiveData<ApiResult<UserResponse>> = mutableEvents

    var groupInfoList: ArrayList<SmallGroupInfo>? = null
    val mutableResult = MutableLiveData<Resource2<SmallGroupInfoResponse>>()
    val result: LiveData<Resource2<SmallGroupInfoResponse>> = mutableResult

    var selectedRequest: SmallGroupUser? = null
    var selectedId: String? = null
    /**
     * Both indexes start at RecyclerView.NO_POSITION (-1), meaning nothing is chosen. groupId,
     * memberCardOption and token all return selectedIndex, so reading any of them before a
     * selection gives -1.
     */
    var selectedIndex: Int = RecyclerView.NO_POSITION
    var pendingIndex: Int = RecyclerView.NO_POSITION


    /** The dashboard's names for the lists and values the state observer fills. */
    val requestKids: LiveData<List<SmallGroupRequest>?> get() = requests
    val requestMembers: LiveData<List<SmallGroupMember>?> get() = members
    val requestGroup: LiveData<SmallGroup> get() = groupInfo
    /**
     * requestColor, headerColor and getcolor all return selectedId, so assigning selectedId
     * changes all three.
     */
    val requestColor: String? get() = selectedId
    val requestCode: String? get() = selectedCode
    val requestDepartment: String? get() = selectedName
    /**
     * Returns the same ArrayList instance as groupInfoList, so changes made through either name
     * are seen through both.
     */
    val registeredGroups: ArrayList<SmallGroupInfo>? get() = groupInfoList

    /** The signed-in user, once the status load has answered. */
    val currentUser get() = (events.value as? ApiResult.Success<UserResponse>)?.data?.user

    /** The names the group profile screens (browse, join, details) read the same state under. */
    val headerColor: String? get() = selectedId
    val smallGroupLiveData: LiveData<SmallGroup> get() = groupInfo
    val smallGroupData: LiveData<SmallGroup> get() = groupInfo
    val groupId: Int get() = selectedIndex
    val memberCardOption: Int get() = selectedIndex
    val journeyLabel: String? get() = selectedTitle
    val role: SmallGroupRole? get() = selectedRole
    /**
     * Null until events holds an ApiResult.Success whose data carries a user; any other result
     * gives null.
     */
    val userId: Int? get() = currentUser?.id

    /** The invite screen's names: the group, its colour and the id its leader cards carry. */
    val group: LiveData<SmallGroup> get() = groupInfo
    val getcolor: String? get() = selectedId
    val token: Int get() = selectedIndex
}
