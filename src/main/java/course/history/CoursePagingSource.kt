package course.history

import app.api.ApiService
import id_.norrilor.android.data.model.Course
import app.callbacks.PageSource
import app.response.CourseHistoryResponse

class CoursePagingSource(private val apiService: ApiService, private val type: String) : PageSource<Course, CourseHistoryResponse>() {
    override suspend fun loadPage(page: Int): CourseHistoryResponse? {
        // Requests pages of 10 items, with the type string passed through unchanged.
        val response = apiService.getProgramHistory(page, 10, type)
        return response
    }

    override fun extractData(response: CourseHistoryResponse?): List<Course> {
        // A null response, or null programs or data, gives an empty list.
        return response?.programs?.data ?: emptyList()
    }
}
