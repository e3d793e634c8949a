package app.profile2

import androidx.lifecycle.MutableLiveData
import app.menu.ApiResult
import app.menu.Resource2

/**
 * The view model the course-subscription and user-check forwarders post into (implemented by the
 * screens' view models that run them): its repository and the two results they fill.
 */
interface ChurchServiceViewModel {
    val repository: Repository
    val liveDataSource: MutableLiveData<Resource2<Any?>>
    val userLiveDataSource: MutableLiveData<Resource2<Any?>>

    /** The calls the forwarders make. */
    interface Repository {
        suspend fun attemptCourseSubscription(courseId: Int): ApiResult<Any?>
        suspend fun checkSimpleUserExists(): ApiResult<Any?>
    }
}
