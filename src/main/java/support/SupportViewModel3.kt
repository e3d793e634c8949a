package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ServiceHolder
import app.response.SupportResponse
import app.response.SupportStatusesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

@HiltViewModel
class SupportViewModel3 @Inject constructor(val repository: ServiceHolder) : ViewModel() {
    val results = MutableLiveData<Resource2<SupportStatusesResponse>>()
    val resultsData: LiveData<Resource2<SupportStatusesResponse>> = results
    val state = MutableLiveData<Resource2<SupportResponse>>()
    val stateData: LiveData<Resource2<SupportResponse>> = state
    var statusFilter: String? = null
    var filters: ArrayList<String>? = null
    var page = 1
    /**
     * Sent with every request and also used by the scroll listener as the remaining-rows
     * threshold.
     */
    val pageSize = 10
    var hasMore = false
    var canLoadMore = true

    /** Set while a page loads, as the paging observer writes it; the scroll listener waits on it. */
    var isLoading: Boolean
        get() = canLoadMore
        set(value) {
            canLoadMore = value
        }

    /** Set once a page comes back empty, as the paging observer writes it; paging then stops. */
    var reachedEnd: Boolean
        get() = hasMore
        set(value) {
            hasMore = value
        }

    fun loadPage(page: Int) {
        this.page = page
        // Set before the coroutine starts, so observers see Loading at once.
        state.value = Resource2.Loading()
        viewModelScope.launch {
            val statusFilter = statusFilter?.lowercase() ?: ""
            // "all" in any case sends an empty filter; any other value is sent unchanged, and null
            // stays null.
            val statusFilter1 = if (statusFilter == "all") "" else this@SupportViewModel3.statusFilter
            // The requests waiting for a response (need_response = 1), from the church inquiry
            // service as the member's own list.
            val result = withContext(Dispatchers.IO) {
                repository.service.getChurchInquiries(
                    statusFilter1, 1,
                    page, pageSize
                )
            }
            // Runs back on viewModelScope's main dispatcher, so setting value directly is allowed
            // here.
            state.value = result.toResource()
        }
    }
}
