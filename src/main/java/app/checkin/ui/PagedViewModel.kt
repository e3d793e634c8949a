package app.checkin.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.Resource2 as Resource
import app.menu.toResource
import kotlinx.coroutines.launch

/**
 * Holds paging and search state; list results go to resultData, while search results go to
 * pendingResult.
 */
class PagedViewModel(val webViewRepo: RepositoryHolder) :
    ViewModel() {
    val pendingResult = MutableLiveData<Resource<Any>>()
    /**
     * This is the same object as pendingResult, so observers of either one see the same updates.
     */
    val pendingResultData: MutableLiveData<Resource<Any>> = pendingResult

    val resultLiveData = MutableLiveData<Resource<Any>>()
    val resultData: MutableLiveData<Resource<Any>> = resultLiveData

    var pageIndex: Int? = null
    var query: String? = null
    var isRefreshing: Boolean = false
    var isSearching: Boolean = false
    var hasMore:Boolean = false
    /** Giving mode: the page may filter at once (the intent's giving_mode). */
    var allowFilterNow: Boolean = false

    /** The program ticket the payment page is for. */
    val ticketId: Int? get() = pageIndex

    /** The payment URL last handed over by the page. */
    val url: String? get() = query
    fun loadFirstPage() {
        viewModelScope.launch {
            LiveDataUtils.markLoading(null, resultLiveData)
            // A null pageIndex is sent to the repository as -1.
            resultLiveData.value = webViewRepo.perform(pageIndex ?: -1).toResource()
        }
    }
}
