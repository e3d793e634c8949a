package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.model.SmallGroupUser
import app.remote.RemoteApi
import app.remote.UserViewModel
import app.response.SmallGroupUserResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsersViewModel (
    val userRepository: RemoteApi,
    val profileRepository: UserViewModel
) : ViewModel() {
    /**
     * Kept in the ViewModel, so it survives configuration changes.
     */
    var selectedUser: SmallGroupUser? = null

    val mutableUsers = MutableLiveData<Resource2<SmallGroupUserResponse>>()
    val users: LiveData<Resource2<SmallGroupUserResponse>>
        get() = mutableUsers

    private val mutableProfiles = MutableLiveData<Resource2<Any>>()
    val profiles: LiveData<Resource2<Any>>
        get() = mutableProfiles

    var loading = false

    private var currentPage = 1
    private var searchQuery = ""
    val pageSize = 10
    var hasMore = true
    init {
        // The stored profile, as the other member screens load it (collectState's block); the
        // answers in [profiles] are the add's, which its observer shows as a dialog.
        viewModelScope.launch(block = collectState())
    }

    fun loadLiveData(
        page: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // Runs on viewModelScope's main dispatcher, so setting value directly is allowed. Each
        // call replaces the previous profiles rather than appending to them.
        mutableProfiles.value = userRepository.fetchProfiles(
            page,
            pageSize
        ).toResource()
    }

    /** The search paging under the names the search box and its handlers use. */
    var page: Int
        get() = currentPage
        set(value) { currentPage = value }
    var query: String
        get() = searchQuery
        set(value) { searchQuery = value }
    /** The search running for the last query typed, if any. */
    var searchJob: Job? = null

    /** Loads one page of the user search into [users]. */
    suspend fun searchUsers(page: Int, query: String) {
        mutableUsers.value = Resource2.Loading(null)
        mutableUsers.value = userRepository.fetchPage(page, pageSize, query, null).toResource()
    }

    /** Asks the picked user to be the spouse in the family of [userId] (user-family/create); the answer arrives in [profiles]. */
    @Suppress("UNCHECKED_CAST")
    fun addMember(userId: Int, childId: Int) {
        viewModelScope.launch {
            mutableProfiles.value = Resource2.Loading(null)
            mutableProfiles.value = (userRepository.loadUserPage(userId, childId) as app.menu.ApiResult<Any>).toResource()
        }
    }
}
