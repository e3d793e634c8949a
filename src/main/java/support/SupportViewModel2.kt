/*
 * Holds the support screen's state: categories, statuses and paged items, each a mutable LiveData
 * exposed through a read-only field, plus the paging counters the scroll listener reads and
 * advances. loadPage publishes Loading at once, then fetches the page in viewModelScope and
 * replaces it with the converted response. loadCategories is a suspend function, so callers run it
 * from their own coroutine. selectedLabel is read inside the launched coroutine, so it should be
 * set before loadPage is called.
 */
package support

import app.player.LiveDataUtils
import app.remote.ServiceHolder
import app.response.SupportCategoryResponse
import app.response.SupportResponse
import app.response.SupportStatusesResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource
import java.util.ArrayList
import java.util.Locale

class SupportViewModel2(val repo: ServiceHolder) : ViewModel() {
    @JvmField
    var loading: Boolean = false
    val categoriesLiveData: MutableLiveData<Resource2<SupportCategoryResponse>> = MutableLiveData()
    @JvmField
    val categories: LiveData<Resource2<SupportCategoryResponse>> = categoriesLiveData
    val optionsLiveData: MutableLiveData<Resource2<SupportStatusesResponse>> = MutableLiveData()
    @JvmField
    val options: LiveData<Resource2<SupportStatusesResponse>> = optionsLiveData
    val itemsLiveData: MutableLiveData<Resource2<SupportResponse>> = MutableLiveData()
    @JvmField
    val items: LiveData<Resource2<SupportResponse>> = itemsLiveData
    /**
     * Current page number, starting at 1 and overwritten by every loadPage call.
     */
    @JvmField
    var page: Int = 1
    /**
     * Sent as the page size of each request and also used by the scroll listener as its near-end
     * threshold.
     */
    @JvmField
    val pageSize: Int = 10
    @JvmField
    var canLoadMore: Boolean = true

    /** Whether the last page came back empty, as the paging observer sets it: the scroll listener's canLoadMore. */
    var empty: Boolean
        get() = canLoadMore
        set(value) {
            canLoadMore = value
        }

    fun loadPage(pageNumber: Int) {
        page = pageNumber
        itemsLiveData.setValue(Resource2.Loading(null))
        viewModelScope.launch {
            // Lowercasing with Locale.ROOT lets "ALL" or "All" match whatever the device locale.
            val lowerLabel = selectedLabel?.lowercase(Locale.ROOT)
            // The "all" label asks for every item, so no label filter is sent.
            val label = if (lowerLabel == "all") "" else selectedLabel
            val response = repo.getSupports(label, null, pageNumber, pageSize)
            // viewModelScope runs on the main dispatcher, so setValue is called on the main
            // thread.
            itemsLiveData.setValue(toResource(response))
        }
    }

    suspend fun loadCategories() {
        LiveDataUtils.assign(null, categoriesLiveData)
        val response = repo.getSupportCategories()
        // Categories are published only after the suspended request returns.
        categoriesLiveData.setValue(toResource(response))
    }

    @JvmField
    var selectedLabel: String? = null
    @JvmField
    var selectedFilters: ArrayList<String>? = null
    @JvmField
    var upperLeaderName: String? = null
}
