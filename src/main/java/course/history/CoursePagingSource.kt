package course.history

import app.api.ApiService
import app.menu.ApiResult
import id_.norrilor.android.data.model.Course
import app.callbacks.PageSource
import app.response.CourseHistoryResponse

class CoursePagingSource(private val apiService: ApiService, private val type: String) : PageSource<CourseHistoryResponse, Course>() {
    override suspend fun loadPage(pageNumber: Int): ApiResult<CourseHistoryResponse> {
        // Requests pages of 10 items, with the type string passed through unchanged.
        val response = try { apiService.getProgramHistory(pageNumber, 10, type) } catch (e: Exception) { return ApiResult.Error(e) }
        return ApiResult.Success(response)
    }

    override fun fetchItems(item: CourseHistoryResponse): List<Course> {
        // A null response, or null programs or data, gives an empty list.
        val response: CourseHistoryResponse? = item
        return response?.programs?.data ?: emptyList()
    }

    /** The paging state of the last load (the list's footer follows it). */
    val networkState get() = loadState

    /** The state of the first page's load (the pull-to-refresh spinner follows it). */
    val setsInitialLoad get() = refreshState

    /** Drops the loaded pages so the list loads again from the first. */
    fun invalidateLatest() = invalidate()

    /** Reloads the list from the first page (the candidates screen's refresh). */
    val invalidationCallback: (() -> Unit)? get() = { invalidate() }

    /** The paging state of the loads, as the history list's state mapper reads it. */
    val items get() = loadState
}

