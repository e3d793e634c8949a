/*
 * Holds the paging state shared by the invite search listeners and InviteStateObserver, plus the
 * LiveData that the loadMembers coroutine publishes into.
 */
package app.ministry7

import app.response.SmallGroupUserResponse
import app.remote.RemoteApi
import app.menu.Resource2 as Resource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InviteViewModel2(val userRepository: RemoteApi) : ViewModel() {
    /**
     * Starts true, so InviteScrollListener requests no page until the first Success or Error
     * clears it.
     */
    public var isLoading: Boolean = true
    public var page: Int = 1
    public var query: String = ""
    public val pageSize: Int = 10
    public var isEmpty: Boolean = false
    val results: MutableLiveData<Resource<SmallGroupUserResponse>> =
        MutableLiveData<Resource<SmallGroupUserResponse>>()
    /**
     * The same LiveData instance as results, not a copy, so both names observe and publish the
     * same values.
     */
    public val exposedResults: MutableLiveData<Resource<SmallGroupUserResponse>> =
        results

    /** A new search for [query] from page 1 (the observer clears the list instead of appending). */
    fun searchQuery(query: String) {
        page = 1
        this.query = query
        // Same reset as submitting in InviteSearchListener, so page 1 replaces the list.
        viewModelScope.launch(block = loadMembers(this, 1, query))
    }
}
