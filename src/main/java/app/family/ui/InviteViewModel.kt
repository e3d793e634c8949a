/*
 * Holds one cancel-invite screen's state: the request id, the loaded reasons and the cancel
 * outcome. Each result is a MutableLiveData that writers set, and each is exposed again as the
 * same object typed read-only for the fragment's observers.
 */
package app.family.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.response.ReasonResponse
import app.menu.Resource2 as Resource

class InviteViewModel(val nextGenRepository: SmallGroupRepository) : ViewModel() {

    var requestId: Int? = null

    val cancelInviteResult: MutableLiveData<Resource<ReasonResponse>> = MutableLiveData<Resource<ReasonResponse>>()
    val cancelInviteLiveData: LiveData<Resource<ReasonResponse>> = cancelInviteResult

    val inviteResult = MutableLiveData<Resource<Any>>()
    val inviteLiveData: LiveData<Resource<Any>> = inviteResult
}
