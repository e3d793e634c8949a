package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.RemoteApi
import app.response.SmallGroupUserResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The member search of the invite screen: a term searched page by page (ten a page), the result
 * of the last page in results.
 */
class MemberViewModel(val userRepository: RemoteApi) : ViewModel() {
    var query: String = ""
    var searchJob: Job? = null
    var page: Int = 1
    val pageSize: Int = 10
    var hasMore: Boolean = true
    var refreshing: Boolean = false
    /** A page is being fetched (the results observer sets and clears it). */
    var loading: Boolean = false
    /** The first page came back without members. */
    var isEmpty: Boolean = false

    val mutableResults = MutableLiveData<Resource2<SmallGroupUserResponse>?>()
    val results: LiveData<Resource2<SmallGroupUserResponse>?> get() = mutableResults

    /** Starts a new search for the term, from page 1. */
    fun leadSearchTerm(term: String) {
        searchJob?.cancel()
        query = term
        page = 1
        search()
    }

    /** Loads the next page of the current term. */
    fun loadMore() {
        page += 1
        search()
    }

    private fun search() {
        searchJob = viewModelScope.launch {
            refreshing = true
            mutableResults.value = Resource2.Loading(null)
            mutableResults.value = userRepository.searchUsers(page, pageSize, query, null).toResource()
            refreshing = false
        }
    }
}
