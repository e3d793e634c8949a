/*
 * Holds a user search's paging and query state and its results LiveData; no method here changes
 * them.
 */
package app.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.RemoteApi
import app.menu.Resource2
import app.response.SmallGroupUserResponse

class UserSearchViewModel(val userRepository: RemoteApi) : ViewModel() {

    val resultsLiveData = MutableLiveData<Resource2<SmallGroupUserResponse>>()

    var isLoading: Boolean = false
    var query: String? = ""
    var page = 1
    val pageSize = 10
    var hasMore = true
    /**
     * Refers to the same MutableLiveData as resultsLiveData, so both names reach the same
     * observers.
     */
    val results = resultsLiveData

}
