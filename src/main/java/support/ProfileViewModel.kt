/*
 * Backs the support detail screen by loading the signed-in user when created, fetching one
 * request's detail by userId and sending status updates. Each request's loading state and result
 * go out through separate LiveData that SupportFragment observes.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.remote.ServiceHolder
import app.remote.UserViewModel
import app.response.SupportDetailResponse
import app.menu.CoroutineRunner
import kotlinx.coroutines.Dispatchers
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

class ProfileViewModel(
    private val repo: ServiceHolder,
    private val profileRepo: UserViewModel
) : ViewModel() {

    init {
        viewModelScope.launch { profileRepo.loadUser() }
    }

    var user: User? = null
    /**
     * Both loadSupports and update send this id. SupportFragment sets it from the "support_id"
     * argument before its first load.
     */
    var userId: Int? = null
    var selectedSupport: SupportFragment.Role? = null
    /** The status the next update sends. */
    var status: String? = null

    var searchText: String? = null

    private val supportsResult = MutableLiveData<Resource2<SupportDetailResponse?>>()
    val supports: LiveData<Resource2<SupportDetailResponse?>> = supportsResult

    private val updateResult = MutableLiveData<Resource2<Any?>>()
    val updates: LiveData<Resource2<Any?>> = updateResult

    val profile = profileRepo.user

    fun loadSupports() {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, supportsResult)
            // The network call runs on the IO pool, and withContext then returns to the scope's
            // main-thread dispatcher, where setValue is allowed. There the loading state set just
            // before is replaced by the converted result.
            supportsResult.setValue(withContext(Dispatchers.IO) {
                CoroutineRunner.runSuspending { repo.service.getChurchInquiryDetail(userId) }
            }.toResource())
        }
    }

    fun refresh() = loadSupports()

    fun update(name: String?, email: String?) {
        viewModelScope.launch {
            LiveDataUtils.setLoading(null, updateResult)
            updateResult.setValue(withContext(Dispatchers.IO) {
                // Null arguments are sent as empty strings. SupportFragment passes the remark as
                // name and the status as email.
                CoroutineRunner.runSuspending { repo.service.updateChurchInquiry(userId, name ?: "", email ?: "") }
            }.toResource())
        }
    }
}
