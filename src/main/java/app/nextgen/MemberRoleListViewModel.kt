/*
 * Holds the ids for a member's role change, loads the current user once on creation, and offers
 * three requests that each post a Resource2 to their own LiveData. Callers must set the id fields
 * before calling a request, because each request reads them at the moment it runs.
 */
package app.nextgen

import app.player.LiveDataUtils
import app.response.NextGenDetailResponse
import app.remote.RemoteApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.ChangeRoleAction
import app.feature.api.RoleAddAction
import app.feature.api.SmallGroupRepository
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource

class MemberRoleListViewModel(
    private val nextGenRepository: SmallGroupRepository,
    private val userRepository: RemoteApi,
): ViewModel() {

    var nextGenId: String? = null
    var user: User? = null
    var memberId: Int? = null
    var gradeId: Int? = null
    var levelId: Int? = null
    var manageRoleType: NextGenMemberAssignRoleDetailFragment.ManageRoleType? = null
    /** Which load the detail screen's confirmed choice starts (StatusActionFunction reads it). */
    @JvmField
    var actionType: CatalogFragment.ActionType? = null

    /**
     * Each private mutable field with a read-only getter lets only this class post values, while
     * screens observe the read-only side.
     */
    private val userData = MutableLiveData<ApiResult<User>>()
    val userState: LiveData<ApiResult<User>>
        get() = userData

    private val levelData = MutableLiveData<Resource2<NextGenDetailResponse>>()
    val levelState: LiveData<Resource2<NextGenDetailResponse>>
        get() = levelData

    private val gradeData = MutableLiveData<Resource2<Any>>()
    val gradeState: LiveData<Resource2<Any>>
        get() = gradeData

    private val roleData = MutableLiveData<Resource2<Any>>()
    val roleState: LiveData<Resource2<Any>>
        get() = roleData

    /**
     * Runs once per view model instance, not on every screen visit.
     */
    init {
        viewModelScope.launch {
            val user = userRepository.fetchCurrentUser(null)
            userData.value = user
        }
    }

    /**
     * Each call launches its own coroutine without cancelling an earlier one, so when calls
     * overlap, the last to finish sets gradeData.
     */
    fun loadGradeRoles() {
        viewModelScope.launch {
            LiveDataUtils.clear(null, gradeData)
            // -1 stands for an id that is not set
            val gradeId = gradeId ?: -1
            val levelId = levelId ?: -1
            val memId = memberId ?: -1
            // For example, gradeId null, levelId 3 and memberId 12 give RoleAddAction(repository,
            // -1, 3, 12, null).
            gradeData.value = CoroutineRunner.runSuspending(RoleAddAction(nextGenRepository, gradeId, levelId, memId, null)).toResource()
        }
    }

    fun changeRole() {
        viewModelScope.launch {
            LiveDataUtils.clear(null, roleData)
            val gradeId = gradeId ?: -1
            val levelId = levelId ?: -1
            val memId = memberId ?: -1
            // ChangeRoleAction takes the ids before the repository, unlike RoleAddAction, so keep
            // this argument order when editing.
            roleData.value = CoroutineRunner.runSuspending(ChangeRoleAction(gradeId, levelId, nextGenRepository, memId, null)).toResource()
        }
    }

    fun loadLevel() {
        viewModelScope.launch {
            LiveDataUtils.clear(null, levelData)
            val memId = memberId ?: -1
            // Only memberId is used here; gradeId and levelId play no part in this request.
            levelData.value = nextGenRepository.fetchPage(memId).toResource()
        }
    }

}
