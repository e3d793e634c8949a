package app.events.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.response.EventFilterResponse
import app.response.EventsResponse
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.FilterEventOption
import id_.norrilor.android.data.model.FilterOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventListViewModel(val eventRepository: PageRepository) : ViewModel() {

    val mutableEvents = MutableLiveData<Resource2<EventFilterResponse>>()
    /**
     * Same instance as mutableEvents, so both names expose the same values.
     */
    val events: MutableLiveData<Resource2<EventFilterResponse>> = mutableEvents
    val mutableCampuses = MutableLiveData<Resource2<EventsResponse>>()
    val campuses: MutableLiveData<Resource2<EventsResponse>> = mutableCampuses
    val filterOptions = MutableLiveData<Any>()
    var page = 1
    private val pageSize = 30
    var query: String? = null
    var hasMore = false
    var campuses2: ArrayList<Campus>? = null
    var selectedCampusId: Int? = null

    var initialized: Boolean = true

    /** The list state the events screen's result observer keeps: a load under way, an empty last page, the page loaded (1 = a full reload). */
    var isLoading: Boolean = false
    var isEmpty: Boolean = false
    val selectedCategory: Int? get() = page

    /** The events screen's toolbar title. */
    fun screenTitle(): String = "Events"

    /** The first load of the screen: the events of every campus. */
    fun loadInitialData() {
        viewModelScope.launch {
            InitialLoadCoroutine(this@EventListViewModel)()
        }
    }

    /** A refresh: the events again from [page]. */
    fun loadPage(page: Int) = loadEvents(page)

    fun loadEvents(page: Int) {
        // The page is stored before the request starts, so it holds the last requested page even
        // while that load is pending or if it fails.
        this.page = page
        // Observers see loading with no data before the result arrives.
        mutableCampuses.value = Resource2.Loading<EventsResponse>(null)

        viewModelScope.launch {
            // The request runs on the IO dispatcher with a page size of 30; query and
            // selectedCampusId are read when the coroutine starts.
            val result = withContext(Dispatchers.IO) {
                EventFetchTask(eventRepository, page, pageSize, query, selectedCampusId)()
            } as ApiResult<EventsResponse>
            mutableCampuses.value = result.toResource()
        }
    }

    /**
     * Holder for applied filters (immutable value object).
     */
    data class EventFilter(
        val selectedCode: FilterEventOption? = null,
        val selectedLocation: FilterOption? = null,
    )
}
