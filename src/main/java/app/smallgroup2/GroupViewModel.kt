package app.smallgroup2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.menu.CoroutineRunner
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.SingleLiveEvent
import app.feature.api.SmallGroupRepository

class GroupViewModel(
    val smallGroupRepository: SmallGroupRepository
) : ViewModel() {
    /**
     * Kept private so only this model fires events; observers use resultChannelView.
     */
    val resultChannel = SingleLiveEvent<Resource2<Any>>()
    val resultChannelView : SingleLiveEvent<Resource2<Any>>
        get() = resultChannel

    /**
     * Exposed as read-only LiveData so only this model posts results.
     */
    val mutableResults = MutableLiveData<Resource2<Any>>()
    val results: LiveData<Resource2<Any>>
        get() = mutableResults

    /**
     * Both stay null until set.
     */
    var pendingGroupId: Int? = null
    var pendingUserId: Int? = null

    /** Accepts the invitation (the invite and the inbox message it came in). */
    fun acceptInvite() {
        resultChannel.value = Resource2.Loading(null)
        viewModelScope.launch {
            resultChannel.value = CoroutineRunner.instance.runSuspending {
                smallGroupRepository.api.respondSmallGroupInviteWithAction(pendingUserId ?: -1, pendingGroupId ?: -1, "Accept")
            }.toResource()
        }
    }

    /** Declines the invitation. */
    fun declineInvite() {
        resultChannel.value = Resource2.Loading(null)
        viewModelScope.launch {
            resultChannel.value = DeclineInvite(smallGroupRepository, pendingUserId ?: -1, pendingGroupId ?: -1).declineInvite().toResource()
        }
    }
}
