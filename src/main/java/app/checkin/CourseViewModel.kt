/*
 * Holds the course id and the live course-detail result that CourseLoadJob writes and screens
 * observe.
 */
package app.checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.CourseRemoteApi
import app.response.CourseDetailResponse
import app.menu.Resource2

class CourseViewModel(val courseRepository: CourseRemoteApi) : ViewModel() {

    var courseId: Int? = null

    /**
     * result below is this same object typed read-only, so its observers see every value set here.
     */
    val mutableResult: MutableLiveData<Resource2<CourseDetailResponse>> = MutableLiveData()
    val result : LiveData<Resource2<CourseDetailResponse>> = mutableResult
}
