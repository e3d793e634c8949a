/*
 * Holds the choose-child screen's state: the two repositories the loader and search coroutines
 * call, the ids and invited user copied from fragment arguments, and three LiveData streams whose
 * mutable halves the coroutines write while observers read the read-only getters.
 */
package app.member.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.response.UserResponse
import id_.norrilor.android.data.model.UserFamilyChild
import app.menu.Resource2 as Resource

class ChildSelectionViewModel(
    val nextGenRepository: SmallGroupRepository,
    val userRepository: RemoteApi
) : ViewModel() {
    val childrenResult = MutableLiveData<Resource<UserResponse>>()
    val childrenResultLiveData: LiveData<Resource<UserResponse>>
        get() = childrenResult

    @JvmField
    val childItems = MutableLiveData<ArrayList<ChildSelection>>()
    val childItemsLiveData: LiveData<ArrayList<ChildSelection>>
        get() = childItems

    val saveResult = MutableLiveData<Resource<Any?>>()
    val saveResultLiveData: LiveData<Resource<Any?>> get() = saveResult

    var nextGenId: Int? = null
    var userId: Int? = null
    var invitedUser: SmallGroupUser? = null
    var selectedChild: UserFamilyChild? = null

    /**
     * One row of the child list; both fields are nullable, so readers must handle a missing child
     * or selection flag.
     */
    data class ChildSelection(
        @JvmField val child: UserFamilyChild? = null,
        @JvmField var selected: Boolean? = null
    )
}
