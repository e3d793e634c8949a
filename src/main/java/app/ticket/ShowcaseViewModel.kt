package app.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.events.ui.PageRepository
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.response.TicketDateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowcaseViewModel(
    private val eventRepository: PageRepository,
    private val preferencesHelper: AppPreferences
) : ViewModel() {

    var page: Int = 1
    var isLoading = false
    var canLoadMore = true
    val pageSize = 10

    /** The result handler's tab index: tab 1 is the first page (reload), later tabs append. */
    var tabIndex: Int
        get() = page
        set(value) {
            page = value
        }

    /** Set after each load: true when it brought no ticket dates; then no further page is asked for. */
    var showEmptyState: Boolean = false
        set(value) {
            field = value
            canLoadMore = !value
        }

    private val mutableResults = MutableLiveData<Resource<TicketDateResponse>>()
    val results: LiveData<Resource<TicketDateResponse>> = mutableResults

    fun loadPage(page: Int) {
        this.page = page
        // Loading is published before the request starts, so observers show progress at once; no
        // earlier data is carried into it.
        mutableResults.value = Resource.Loading(null)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and viewModelScope resumes on the
            // main thread, where LiveData.value may be set.
            val result = withContext(Dispatchers.IO) {
                eventRepository.recordEventTask(page, pageSize)
            }
            mutableResults.value = result.toResource()
        }
    }

    fun dismissShowcase() {
        preferencesHelper.putBooleanPref("showcase_ticket_shown", true)
    }



}
