/*
 * Holds the paging state of the class list and publishes each requested page through courses.
 * loadPage records the page number and sets Loading at once. It then fetches in viewModelScope
 * with the fixed page size and no filter, and replaces the value with the converted response.
 * isFacilitator reads and writes favorite, and facilitatorName and facilitatorSkill read the two
 * message fields, so each pair shares one store.
 */
package app.course.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.remote.CourseRemoteApi
import app.response.CourseListResponse
import kotlinx.coroutines.launch
import app.menu.Resource2
import app.menu.toResource

class CourseListViewModel constructor(
    val courseRepository: CourseRemoteApi,
    val preferencesHelper: AppPreferences
) : ViewModel() {

    private val coursesData = MutableLiveData<Resource2<CourseListResponse>>()
    /**
     * Exposes the same object as coursesData rather than a read-only view.
     */
    val courses: MutableLiveData<Resource2<CourseListResponse>> = coursesData

    private val isLoading = MutableLiveData<Boolean>()
    var filterValue: String? = null
    var filterKey: String? = null

    /**
     * Null until a response sets it; the fragment shows the history action only when it is true.
     */
    var favorite: Boolean? = null
    val pageSize: Int = 10
    var page: Int = 1
    var hasMore: Boolean = true
    var loading: Boolean = false

    /** Set from the class list's response: whether the user facilitates (favorite), and the facilitator message. */
    var isFacilitator: Boolean?
        get() = favorite
        set(value) { favorite = value }
    var facilitatorMessageTitle: String? = null
    var facilitatorMessageDescription: String? = null

    /** The facilitator message as the showcase shows it (title and text). */
    val facilitatorName: String? get() = facilitatorMessageTitle
    val facilitatorSkill: String? get() = facilitatorMessageDescription

    /** Whether the last page received had no classes. */
    var empty: Boolean = false

    fun loadPage(page: Int) {
        this.page = page
        // setValue needs the main thread, so loadPage must be called from it.
        coursesData.value = Resource2.Loading(null)
        viewModelScope.launch {
            val response = courseRepository.loadPageRange(
                page = page,
                pageSize = pageSize,
                filter = null
            )
            // viewModelScope runs on the main dispatcher, so the result is set there, and the
            // request is cancelled if the view model is cleared first.
            coursesData.value = response.toResource()
        }
    }

}
