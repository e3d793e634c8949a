/*
 * Holds the transfer screen's state: a loading flag and the latest ApiResult, each exposed as
 * read-only LiveData over a mutable twin that MemberLoadCoroutine writes.
 */
package app.smallgroup5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.ApiResult
import app.smallgroup2.FeatureRepository

class TransferViewModel(smallGroupRepository: FeatureRepository) : ViewModel() {

    val repository: FeatureRepository

    val isLoading: LiveData<Boolean>
    val members: LiveData<ApiResult<Any>>

    val mutableIsLoading: MutableLiveData<Boolean>
    val mutableMembers: MutableLiveData<ApiResult<Any>>

    /**
     * Both stay -1 until TransferMemberFragment copies its arguments in, and the load coroutine
     * sends whatever is set at that time.
     */
    var groupId: Int = -1
    var memberId: Int = -1

    init {
        this.mutableIsLoading = MutableLiveData<Boolean>()
        this.isLoading = mutableIsLoading
        this.mutableMembers = MutableLiveData<ApiResult<Any>>()
        this.members = mutableMembers
        repository = smallGroupRepository
    }

    /** Sends the transfer with the reason typed; loading shows until the result is posted. */
    fun startLoading(reason: String) {
        // Loading is raised before the launch, and MemberLoadCoroutine clears it after posting the
        // result.
        mutableIsLoading.value = true
        viewModelScope.launch { MemberLoadCoroutine(this@TransferViewModel, reason).invokeSuspend() }
    }

}
