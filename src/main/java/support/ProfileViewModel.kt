package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.remote.IoBlockWithIdLambda
import app.remote.SaveSectionCoroutine
import app.remote.ServiceHolder
import app.remote.UserViewModel
import app.response.SupportDetailResponse
import cb.O_2
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource

class ProfileViewModel(
    private val repo: ServiceHolder,
    private val profileRepo: UserViewModel
) : ViewModel() {

    init {
        // The user load starts as soon as the view model is created. profile follows
        // profileRepo.user as that load completes.
        viewModelScope.launch { profileRepo.loadUser() }
    }

    var user: User? = null
    /**
     * userId is passed unchanged, even when null, to loadSupports and updateProfile, so set it
     * before calling them.
     */
    var userId: Int? = null
    var selectedSupport: SupportFragment.Role? = null
    /** The status the next update sends. */
    var status: String? = null

    var searchText: String? = null

    private val supportsResult = MutableLiveData<Resource2<SupportDetailResponse>>()
    val supports: LiveData<Resource2<SupportDetailResponse>> = supportsResult

    private val updateResult = MutableLiveData<Resource2<Any>>()
    val updates: LiveData<Resource2<Any>> = updateResult

    val profile = profileRepo.user

    fun loadSupports() {
        viewModelScope.launch {
            // Loading is shown first. The result is set after withContext returns to the scope's
            // main dispatcher, where setValue must run.
            LiveDataUtils.setLoading(null, supportsResult)
            supportsResult.setValue(toResource<SupportDetailResponse>((withContext(O_2.b, IoBlockWithIdLambda(repo, userId, null) as suspend CoroutineScope.() -> Any?) as ApiResult<SupportDetailResponse>)))
        }
    }

    fun refresh() = loadSupports()

    fun update(name: String?, email: String?) {
        // Each call launches a separate coroutine and earlier ones are not cancelled, so
        // overlapping calls finish in any order.
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, updateResult)
            updateResult.setValue(toResource<Any>((withContext(O_2.b, SaveSectionCoroutine(repo, userId, name, email, null) as suspend CoroutineScope.() -> Any?) as ApiResult<Any>)))
        }
    }
}
