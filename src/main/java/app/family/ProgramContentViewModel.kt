package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.response.SmallGroupUserResponse
import app.menu.Resource2

class ProgramContentViewModel(val userRepository: RemoteApi) : ViewModel() {

    var selectedId: Int? = null
    var filter: SmallGroupUser? = null
    /**
     * Pages are numbered from 1.
     */
    var currentPage = 1
    var searchQuery = ""
    val pageSize = 10
    var hasMoreItems = true
    var loadingMore = false
    val mutablePages: MutableLiveData<Resource2<SmallGroupUserResponse>> =
        MutableLiveData<Resource2<SmallGroupUserResponse>>()
    /**
     * Observers get read-only views. Writes go through the mutable fields.
     */
    val pages: LiveData<Resource2<SmallGroupUserResponse>> = mutablePages
    val mutableEvents: MutableLiveData<Resource2<Any>> =
        MutableLiveData<Resource2<Any>>()
    val events: LiveData<Resource2<Any>> = mutableEvents
}
