/*
 * Holds the member details the role screen reads from its arguments, the list of role options, and
 * two LiveData results, one per request. Each load runs in viewModelScope. It posts Loading first,
 * then converts the repository call's outcome with toResource and posts that. A missing memberId
 * is sent to the repository as -1.
 */
package app.smallgroup5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.smallgroup2.FeatureRepository
import app.menu.Resource2
import app.menu.toResource
import id_.norrilor.android.data.model.UserRole
import kotlinx.coroutines.launch

class RoleSelectViewModel(
    private val smallGroupRepository: FeatureRepository
) : ViewModel() {

    var memberId: Int? = null
    var memberName: String? = null
    var memberDetail: String? = null
    /** The role picked last (the checked option's text the save keeps in memberDetail). */
    val roleName: String? get() = memberDetail
    var roleLevel: Int? = null
    var isCoreTeam: Boolean? = false

    /**
     * Filled by the fragment, which relies on its order for indexes.
     */
    val roles = ArrayList<UserRole>()

    private val _leaderResult = MutableLiveData<Resource2<Any>>()
    val leaderResult: LiveData<Resource2<Any>> = _leaderResult

    private val _coreTeamResult = MutableLiveData<Resource2<Any>>()
    val coreTeamResult: LiveData<Resource2<Any>> = _coreTeamResult

    fun loadLeaderResult(forceRefresh: Boolean) {
        viewModelScope.launch {
            // Loading is posted before the suspending call, so observers see it before the final
            // result.
            LiveDataUtils.setLoading(null, _leaderResult)
            _leaderResult.value = toResource(
                smallGroupRepository.promoteMember(
                    memberId ?: -1, forceRefresh
                )
            )
        }
    }

    fun loadCoreTeamResult() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, _coreTeamResult)
            // The repository outcome replaces Loading as the LiveData value, as in
            // loadLeaderResult.
            _coreTeamResult.value = toResource(
                smallGroupRepository.loadCoreTeamResult(
                    memberId ?: -1
                )
            )
        }
    }
}
