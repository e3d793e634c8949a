/*
 * Holds paging state and the LiveData for a user list. loadUsers reads pageSize and the repository
 * from here and writes mutableResults, while observers see only the read-only results.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.response.SmallGroupUserResponse
import app.menu.Resource2

class UserListViewModel(val userRepository: RemoteApi) : ViewModel() {
    var refreshing: Boolean = false
    var page: Int = 1
    var query: String = ""
    val pageSize: Int = 10
    var hasMore: Boolean = true
    val mutableResults: MutableLiveData<Resource2<SmallGroupUserResponse>> = MutableLiveData()
    val results: LiveData<Resource2<SmallGroupUserResponse>> get() = mutableResults
}
