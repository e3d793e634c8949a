/*
 * Fetches course assignments one page at a time through the remote API and publishes each result
 * as LiveData. loadPage records the page, posts Loading at once so observers can show progress,
 * then launches a coroutine in viewModelScope whose response replaces that state.
 */
package app.assignment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.CourseRemoteApi
import app.response.CourseAssignmentResponse
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class CoursesViewModel(
    private val courseRepository: CourseRemoteApi
) : ViewModel() {

    private val _coursesState = MutableLiveData<Resource2<CourseAssignmentResponse>>()
    val courses: MutableLiveData<Resource2<CourseAssignmentResponse>> = _coursesState

    private var currentPage = 1
    /** The page last requested; 1 means the lists are being replaced rather than extended. */
    var page: Int
        get() = currentPage
        set(value) { currentPage = value }
    private val pageSize = 10
    var isLoading = false
    var hasMore = true

    fun loadPage(page: Int) {
        currentPage = page
        _coursesState.value = Resource2.Loading(null)

        viewModelScope.launch {
            val response = courseRepository.fetchReport(page, pageSize)
            // viewModelScope resumes on the main thread, so value can be set directly rather than
            // through postValue.
            _coursesState.value = response.toResource()
        }
    }
}
