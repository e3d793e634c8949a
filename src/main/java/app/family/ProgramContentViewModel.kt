package app.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    /** The paging state under the names the family search screen and its handlers use. */
    var page: Int
        get() = currentPage
        set(value) { currentPage = value }
    var query: String
        get() = searchQuery
        set(value) { searchQuery = value }
    var loading: Boolean
        get() = loadingMore
        set(value) { loadingMore = value }
    val isLoading: Boolean get() = loadingMore
    /** True once a page came back empty, so there is nothing more to load. */
    var noResults: Boolean
        get() = !hasMoreItems
        set(value) { hasMoreItems = !value }
    val isLastPage: Boolean get() = !hasMoreItems
    /** A query typed while a page was loading, searched once that page is in. */
    var pendingQuery: String? = null
    /** Title of the contact-the-admin form opened from the search. */
    @JvmField
    var contactTitle: String? = null

    /** Searches [query] from the first page, as the search box does on submit. */
    fun search(query: String) {
        page = 1
        this.query = query
        loadData(1, query)
    }

    /** Loads one page of the user search into [pages]. */
    fun loadData(page: Int, query: String) {
        viewModelScope.launch {
            mutablePages.value = Resource2.Loading(null)
            fetchPageCoroutine(this@ProgramContentViewModel, page, query)
        }
    }
}
