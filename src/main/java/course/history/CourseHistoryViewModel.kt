/*
 * Holds the current course listing and exposes LiveData streams that follow it. Each switchMap
 * re-subscribes to the matching LiveData of whichever listing courses last received, and emits
 * nothing until courses has a value.
 */
package course.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import id_.norrilor.android.data.model.Course
import app.checkin.ui.Listing
import app.feature.api.PrimaryFieldGetter
import app.feature.api.SecondaryFieldGetter
import app.remote.CourseRemoteApi

class CourseHistoryViewModel(val courseRepository: CourseRemoteApi) : ViewModel() {

    val courses = MutableLiveData<Listing<Course>>()

    // Streams derived from the current course listing
    val courseItems = courses.switchMap { it.pagedList }

    /**
     * The casts widen the listing's state LiveData to LiveData<Any?>, and the unchecked warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    val courseCount = courses.switchMap { it.networkState as LiveData<Any?> }
    @Suppress("UNCHECKED_CAST")
    val courseSummary = courses.switchMap { it.refreshState as LiveData<Any?> }
}
