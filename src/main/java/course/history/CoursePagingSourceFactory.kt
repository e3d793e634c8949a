package course.history

import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import id_.norrilor.android.data.model.Course
import z0.i_2

class CoursePagingSourceFactory(private val apiService: ApiService) : i_2.b_2<Long, Course>() {
    private val courseType = "Class"
    private val sourceLiveData1 = MutableLiveData<CoursePagingSource>()

    override fun a(): i_2<Long, Course> {
        // Each call builds a new source with the fixed type "Class" and hands it to
        // sourceLiveData1 before returning it.
        val source = CoursePagingSource(apiService, courseType)
        sourceLiveData1.postValue(source)
        return source
    }
}
