/*
 * Creates paging sources for the "Class" course type and publishes each new source through
 * sourceLiveData.
 */
package course.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.api.ApiService
import id_.norrilor.android.data.model.Course

class CoursePagingSourceFactory(private val apiService: ApiService) : DataSource.Factory<Long, Course>() {
    private val courseType = "Class"
    private val sourceLiveData1 = MutableLiveData<CoursePagingSource>()

    /** The source the list currently pages from (a new one after each refresh). */
    val sourceLiveData: MutableLiveData<CoursePagingSource> get() = sourceLiveData1

    override fun create(): DataSource<Long, Course> {
        val source = CoursePagingSource(apiService, courseType)
        // postValue hands the source to the main thread, so calling create from another thread is
        // fine.
        sourceLiveData1.postValue(source)
        return source
    }
}
