package app.applicants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ministry.RangeQueryCall
import app.ministry.VolunteerRepo
import app.response.MinistryApplicantResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.Resource2
import app.menu.toResource

class PagedPositionViewModel(val ministryRepository: VolunteerRepo) : ViewModel() {
    private val itemsResult = MutableLiveData<Resource2<MinistryApplicantResponse>>()
    val items = itemsResult

    var query: String? = null

    var loading: Boolean = false

    var page = 1

    val pageSize = 10

    var hasMore: Boolean = true

    /** Set once a page comes back empty: the list screen then stops asking for pages (read as hasMore). */
    var endOfList: Boolean
        get() = hasMore
        set(value) { hasMore = value }

    var nextPage: Int? = null

    /**
     * Loads with a fixed page size of 10; nextPage goes along, or -1 when unset.
     */
    fun loadPage(page: Int) {
        this.page = page

        // Set before launching, so observers see Loading ahead of the result.
        itemsResult.value = Resource2.Loading(null)

        viewModelScope.launch {
            val arg = nextPage ?: -1
            itemsResult.value =
                toResource(
                    withContext(Dispatchers.IO, RangeQueryCall(ministryRepository, arg, page, pageSize)),
                )
        }
    }

    /** The pull-to-refresh reload under the name its listener calls. */
    fun loadData(page: Int) = loadPage(page)
}
