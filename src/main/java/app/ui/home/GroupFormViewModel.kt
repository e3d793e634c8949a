/*
 * Loads data for a group form screen. On creation it fetches the current user into userResult.
 * loadNextGenList runs a job with the stored grade and role ids, reporting loading and then the
 * outcome through actionResult. Each MutableLiveData is paired with a read-only LiveData view of
 * the same object for observers.
 */
package app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.api.ApproveTransferJob
import app.feature.api.SmallGroupRepository
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.RemoteApi
import app.response.NextGenDetailResponse
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

class GroupFormViewModel(
    val nextGenRepository: SmallGroupRepository,
    private val userRepository: RemoteApi,
): ViewModel() {

    /**
     * Backing storage for user, so reads and writes through either name see the same value.
     */
    var currentUser: User? = null

    /** The signed-in user under the name the user-result handler stores it (kept in currentUser). */
    var user: User?
        get() = currentUser
        set(value) {
            currentUser = value
        }

    val userResult : MutableLiveData<ApiResult<User>> = MutableLiveData()
    /**
     * Same object as userResult, but typed as LiveData so observers cannot post values.
     */
    val userResultView: LiveData<ApiResult<User>> = userResult

    val groupsResult : MutableLiveData<Resource<NextGenDetailResponse>> = MutableLiveData()
    val groupsResultView: LiveData<Resource<NextGenDetailResponse>> = groupsResult

    val actionResult : MutableLiveData<Resource<Any>> = MutableLiveData()
    val actionResultView: LiveData<Resource<Any>> = actionResult

    var query: String? = null
    var roleId: Int? = null
    var gradeId: Int? = null

    /** The chosen group's code, kept when the user confirms the group. */
    var nextGenCode: String? = null

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, which is why setting value directly is
            // allowed here; this runs once per ViewModel instance.
            userResult.value = userRepository.getCurrentUser(null)
        }
    }

    fun loadNextGenList() {
        viewModelScope.launch {
            // Marks actionResult as loading before the job starts, so observers see loading first
            // and then the result.
            LiveDataUtils.setLoading(null, actionResult)
            // A null gradeId or roleId is passed as -1. For example, with gradeId unset and roleId
            // 4, the job receives -1 and 4.
            val result = CoroutineRunner.instance.runSuspending(
                ApproveTransferJob(
                    nextGenRepository,
                    gradeId ?: -1,
                    roleId ?: -1
                )
            )
            // Converts the job outcome to a Resource, replacing the loading state.
            actionResult.value = result.toResource()
        }
    }

}
