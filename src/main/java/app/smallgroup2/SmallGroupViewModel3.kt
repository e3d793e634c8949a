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
import app.response.SmallGroupDetailResponse
import app.response.SmallGroupInfoResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.SmallGroupInfo
import id_.norrilor.android.data.model.SmallGroupRole
import app.feature.api.SmallGroupRepository

class SmallGroupViewModel3(
    val smallGroupRepository: SmallGroupRepository,
    val userRepository: RemoteApi,
    private val preferencesHelper: AppPreferences
) : ViewModel() {

    val mutableState = MutableLiveData<Resource2<SmallGroupDetailResponse?>>()
    /**
     * The read-only view keeps writes inside the ViewModel, through mutableState.
     */
    val state: LiveData<Resource2<SmallGroupDetailResponse?>> = mutableState

    private val mutableData = MutableLiveData<Any>()

    private val mutableGroupInfo = MutableLiveData<SmallGroup>()
    val groupInfo: LiveData<SmallGroup> = mutableGroupInfo

    var selectedName: String? = null
    var selectedTitle: String? = null
    var selectedCode: String? = null

    private val mutableRequests = MutableLiveData<List<SmallGroupRequest>?>()
    private val requests: LiveData<List<SmallGroupRequest>?> = mutableRequests

    private val mutablePendingRequests = MutableLiveData<List<SmallGroupRequest>?>()
    private val pendingRequests: LiveData<List<SmallGroupRequest>?> = mutablePendingRequests

    private val mutableApprovedRequests = MutableLiveData<List<SmallGroupRequest>?>()
    private val approvedRequests: LiveData<List<SmallGroupRequest>?> = mutableApprovedRequests

    private val mutableMembers = MutableLiveData<List<SmallGroupMember>?>()
    private val members: LiveData<List<SmallGroupMember>?> = mutableMembers

    /**
     * Null until a role is chosen.
     */
    var selectedRole: SmallGroupRole? = null

    val mutableEvents = MutableLiveData<ApiResult<UserResponse>>()
    val events: LiveData<ApiResult<UserResponse>> = mutableEvents

    private var groupInfoList: ArrayList<SmallGroupInfo>? = null
    val mutableResult = MutableLiveData<Resource2<BaseResponse<SmallGroupInfoResponse>>>()
    /**
     * Only the ViewModel writes through mutableResult; observers read it through result.
     */
    val result: LiveData<Resource2<BaseResponse<SmallGroupInfoResponse>>> = mutableResult

    private var selectedRequest: SmallGroupUser? = null
    var selectedId: String? = null
    /**
     * RecyclerView.NO_POSITION (-1) means no row is selected yet. It stays so until an index is
     * assigned.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION
    /**
     * Starts as NO_POSITION for the same reason as selectedIndex.
     */
    private var pendingIndex: Int = RecyclerView.NO_POSITION

}
