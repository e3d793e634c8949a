/*
 * Loads course programs for an optional graduation into coursesLiveData, and can be called
 * directly or run as a coroutine block through its suspend-lambda supertype.
 */
package app.scan

import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

import app.player.LiveDataUtils

class CourseLoadCoroutine (
    private val viewModel: ScanViewModel,
    private val graduation: Int?
) : suspend (CoroutineScope) -> Unit {
    /** The same load launched as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        val coursesLiveData = viewModel.coursesLiveData
        LiveDataUtils.setLoading(null, coursesLiveData)
        // A null graduation is sent as -1, so loadCourse(null) asks the repository for graduation
        // -1.
        val courses = viewModel.eventRepository.loadOnIo(
            graduation ?: -1,
            null,
            null
        )
        coursesLiveData.value = courses.toResource()
    }
}
