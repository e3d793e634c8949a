package app.smallgroup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.SmallGroup
import app.feature.api.SmallGroupRepository
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.SmallGroupRequest
import id_.norrilor.android.data.model.SmallGroupRole
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.menu.CoroutineRunner
import app.remote.CourseRemoteApi as CourseRepository
import app.remote.UserViewModel as ProfileRepository
import app.remote.RemoteApi as UserRepository
import id_.norrilor.android.data.model.User as UserDetail

/**
 * Holds state for the small group screens. Each load or action posts its outcome to LiveData as a
 * Resource, and the coroutines stop when the ViewModel is cleared.
 */
class SmallGroupViewModel(
    private val smallGroupRepository: SmallGroupRepository,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    var role: SmallGroupRole? = null
    var groupName: String? = null
    @JvmField
    var request: SmallGroupRequest? = null
    var userName: String? = null

    private val _smallGroup = MutableLiveData<Resource<SmallGroup>>()
    val smallGroup: LiveData<Resource<SmallGroup>> = _smallGroup

    private val _user = MutableLiveData<Resource<UserDetail>>()
    val user: LiveData<Resource<UserDetail>> = _user

    /**
     * Null means there is no result for the current request, so observers have to skip it.
     * removeMember and rejectRequest reset their results to null before each call.
     */
    private val _removeMemberResult = MutableLiveData<Resource<Any>?>()
    val removeMemberResult: LiveData<Resource<Any>?> = _removeMemberResult

    private val _rejectResult = MutableLiveData<Resource<Any>?>()
    val rejectResult: LiveData<Resource<Any>?> = _rejectResult

    val profile = profileRepository.profile
    val church: LiveData<Church?> = profileRepository.getChurch()

    /**
     * Ids start at -1 until a screen assigns them.
     */
    var groupId: Int? = -1
    var memberId: Int? = -1
    var churchId: Int? = -1
    var requestId: Int? = -1
    var isLeader: Boolean? = false
    var isMember: Boolean? = false

    /**
     * The profile fetch starts as soon as the ViewModel is created, so the profile LiveData fills
     * without any screen asking.
     */
    init {
        viewModelScope.launch {
            profileRepository.fetchProfile()
        }
    }

    fun removeMember(memberId: Int) {
        viewModelScope.launch {
            // Clear the previous result before the new request
            _removeMemberResult.value = null
            _removeMemberResult.value = smallGroupRepository.removeMember(memberId).toResource()
        }
    }

    /**
     * Blocks the calling thread until the repository returns the id.
     */
    fun getCurrentUserId(): String = runBlocking {
        profileRepository.userSource.observeUser()?.id?.toString() ?: ""
    }

    /** The class feature's title, as the course list shows it. */
    fun getCourseTitle(): String = courseRepository.getCourseTitle()

    fun getCourses() = runBlocking {
        courseRepository.courses
    }

    /** Reloads the group after an action on it (the same load as loadSmallGroup). */
    fun loadGroup(groupId: Int) = loadSmallGroup(groupId)

    fun loadSmallGroup(id: Int) {
        viewModelScope.launch {
            _smallGroup.value = smallGroupRepository.getSmallGroup(id).toResource()
        }
    }

    fun loadUser(id: Int) {
        viewModelScope.launch {
            _user.value = userRepository.getUser(id).toResource()
        }
    }

    fun rejectRequest(id: Int) {
        viewModelScope.launch {
            // Clear the previous result before the new request
            _rejectResult.value = null
            // A rejection is sent as the request status "Rejected".
            _rejectResult.value = smallGroupRepository.updateRequestStatus(id, "Rejected").toResource()
        }
    }

    /** Approves the join request [id]; the outcome goes to the action result. */
    fun acceptRequest(id: Int) {
        actionResult.value = Resource.Loading(null)
        viewModelScope.launch {
            actionResult.value = smallGroupRepository.updateRequestStatus(id, "Approved").toResource()
        }
    }

    /** Where the member profile was opened from: list position, request, user and member ids. */
    /** The signed-in user's profile, as the contact dialogs read it. */
    val profileState get() = profile

    /**
     * The church's name, as the profile's church row reads it: set by the church observer
     * (LoadTokenBlock kind 4); until then the church's name as loaded.
     */
    var churchName: String? = null
        get() = field ?: church.value?.name

    /** The group's name in the contact messages. */
    val smallGroupName: String? get() = groupName

    fun currentGroupName(): String? = groupName

    /** The member's role as the contact message names it (e.g. "Partner"). */
    fun userRole(): String? = role?.name

    var memberPosition: Int = -1
    var isJoined: Boolean? = null
    /** The request the profile opened for ("intent_request_id"), which the decline screen's opener reads as groupId. */
    var selectedIndex: Int?
        get() = groupId
        set(value) { groupId = value }
    var selectedPosition: Int? = -1
    var lastIndex: Int? = -1

    /** The viewer's own member id (the Builder's position), whose profile shows no actions. */
    val pendingIndex: Int? get() = memberPosition

    /** The Builder's isRefresh flag ("is_member"): the profile shows the member's user2. */
    var isRefreshing: Boolean? = null

    val courseResult = MutableLiveData<Resource<Any>>()
    val groupResult = MutableLiveData<Resource<Any>>()
    val actionResult = MutableLiveData<Resource<Any>>()

    /** Loads the profile of the user the screen was opened for. */
    fun selectedUser(userId: Int) {
        courseResult.value = Resource.Loading(null)
        viewModelScope.launch {
            courseResult.value = CoroutineRunner.instance.runSuspending {
                smallGroupRepository.api.getUserProfileById(userId)
            }.toResource()
        }
    }

    /** Loads the group member the screen was opened for when no user was passed. */
    fun groupMember(memberId: Int) {
        groupResult.value = Resource.Loading(null)
        viewModelScope.launch {
            groupResult.value = CoroutineRunner.instance.runSuspending {
                smallGroupRepository.api.getSmallGroupMemberDetail(memberId)
            }.toResource()
        }
    }
}
