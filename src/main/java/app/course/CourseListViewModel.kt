/*
 * Loads pages of facilitator course data from the remote API and publishes each result through
 * LiveData as a Resource2. Loading is always emitted before the request starts, so observers can
 * show progress. Callers set the search text and category before calling loadPage, and the page
 * number is stored on each call. The alias members expose the same state under another screen's
 * names.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorDetailResponse
import kotlinx.coroutines.launch

class CourseListViewModel(private val courseRepository: CourseRemoteApi) : ViewModel() {
    private val pagedResult = MutableLiveData<Resource2<CourseFacilitatorDetailResponse>>()
    val pagedResults: MutableLiveData<Resource2<CourseFacilitatorDetailResponse>> = pagedResult

    /**
     * Starts at 1 and is overwritten by each loadPage call.
     */
    var page: Int = 1
    val pageSize = 10
    var hasMore = true
    var searchQuery: String = ""
    var categoryId: Int? = null
    var sessionId: Int? = null
    var isFavorite: Boolean? = null
    var isLoading = false

    /** Whether the last page received was empty. */
    var isEmpty: Boolean = false

    /** The participants screen's names: the page, the searched group name, the load and its results. */
    var currentPage: Int
        get() = page
        set(value) { page = value }
    var groupName: String
        get() = searchQuery
        set(value) { searchQuery = value }
    /**
     * Same as loadPage, for callers that use the participants screen's names.
     */
    fun loadCourses(page: Int) = loadPage(page)
    @JvmName("pagedResultsLiveData") // pagedResults' getter has the JVM name getPagedResults
    fun getPagedResults(): MutableLiveData<Resource2<CourseFacilitatorDetailResponse>> = pagedResults

    fun loadPage(page: Int) {
        this.page = page
        // Setting value, unlike postValue, must happen on the main thread.
        pagedResult.value = Resource2.Loading(null)
        viewModelScope.launch {
            // Sends the current searchQuery and categoryId with a fixed 1 and a null for the
            // remaining arguments.
            val response = courseRepository.createSchedule(page, pageSize, searchQuery, categoryId, 1, null)
            pagedResult.value = response.toResource()
        }
    }
}
