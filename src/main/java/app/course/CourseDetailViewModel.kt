package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2 as Resource
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorDetailResponse
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramGroup

/**
 * Holds the detail screen state. CourseDetailLoader clears and fills results, so observers should
 * read liveResults instead.
 */
class CourseDetailViewModel(val repository: CourseRemoteApi) : ViewModel() {
    var programId: Int? = null
    var course: Course? = null
    var group: ProgramGroup? = null
    var flag: Boolean? = null

    /** The is_history flag under the name the section handler reads (history classes show no Transition). */
    val isFavourite: Boolean? get() = flag
    // Результаты запроса.
    val results = MutableLiveData<Resource<CourseFacilitatorDetailResponse>>()
    val liveResults: LiveData<Resource<CourseFacilitatorDetailResponse>> = results

}
