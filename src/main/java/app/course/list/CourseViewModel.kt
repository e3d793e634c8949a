package app.course.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.remote.CourseRemoteApi
import app.response.CourseDetailResponse
import kotlinx.coroutines.launch

/**
 * Exposes course and upload state as read-only LiveData backed by the mutable fields below.
 */
class CourseViewModel(val courseRepository: CourseRemoteApi) : ViewModel(){

    val mutableCourse = MutableLiveData<Resource2<CourseDetailResponse>>()
     val course: LiveData<Resource2<CourseDetailResponse>> = mutableCourse
      var courseId: Int? = null

      var selectedId: Int? = null

      /** The program ticket whose files the screen lists; uploads go to it (the same as [selectedId]). */
      var ticketId: Int?
          get() = selectedId
          set(value) {
              selectedId = value
          }
      val mutableUploadResult = MutableLiveData<Resource2<Any>>()
      val uploadResult: LiveData<Resource2<Any>> = mutableUploadResult
      val mutableResult = MutableLiveData<Resource2<Any>>()
      val result: LiveData<Resource2<Any>> =mutableResult


    fun loadCourse(){
        viewModelScope.launch{
            // Loading is published before the request so observers can show progress while it
            // runs.
            LiveDataUtils.setLoading(null, mutableCourse)

            // A null courseId is sent as -1 rather than skipping the call.
            val response: ApiResult<CourseDetailResponse> =
                courseRepository.fetchCourseDetail(courseId?:-1)

            // Assigning value relies on viewModelScope resuming on the main thread.
            mutableCourse.value = response.toResource()
        }
}
    /** The names the files screen observes and calls: the course detail, upload and delete states. */
    val documents: LiveData<Resource2<CourseDetailResponse>> get() = course
    val pageStates: LiveData<Resource2<Any>> get() = uploadResult
    val errors: LiveData<Resource2<Any>> get() = result
    fun load() = loadCourse()
    /** The success dialog's OK after a file change: the course and its files load again. */
    fun submit() = loadCourse()
    /** The names the file refresh (delete) block reads: the delete state, the ticket and the repository. */
    val pageState: MutableLiveData<Resource2<Any>> get() = mutableResult
    val courseIdState: Int? get() = selectedId
    val remote: CourseRemoteApi get() = courseRepository
}
