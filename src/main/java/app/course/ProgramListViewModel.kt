package app.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorTasksResponse
import kotlinx.coroutines.launch

class ProgramListViewModel(private val courseRepository: CourseRemoteApi) : ViewModel() {
    private val pagedResult = MutableLiveData<Resource2<CourseFacilitatorTasksResponse>>()
    val pagedResults: MutableLiveData<Resource2<CourseFacilitatorTasksResponse>> = pagedResult

    var page: Int = 1

    /** True when the last page of tasks came back empty (set by the tasks state handler). */
    var searchMode: Boolean = false
    val pageSize = 10
    var hasMore = true
    var searchQuery: String = ""
    var categoryId: Int? = null
    var isLoading = false

    /**
     * Fetches one page of pageSize (10) items with the current search text and category. The
     * requested page number is kept in page.
     */
    fun loadPage(page: Int) {
        this.page = page
        // Observers see Loading before the coroutine runs.
        pagedResult.value = Resource2.Loading(null)
        viewModelScope.launch {
            val response = courseRepository.postComment(page, pageSize, searchQuery, categoryId)
            pagedResult.value = response.toResource()
        }
    }

    /** The program whose tasks are listed (the "program_id" argument), as the task rows pass it on. */
    val filterId: Int? get() = categoryId
}
