package app.scan

import app.menu.toResource

import app.player.LiveDataUtils

class CourseLoadCoroutine (
    private val viewModel: ScanViewModel,
    private val graduation: Int?
) {
    suspend operator fun invoke(){
        val coursesLiveData = viewModel.coursesLiveData
        // The loading state is posted before the load so observers can show progress.
        LiveDataUtils.setLoading(null, coursesLiveData)
        // A null graduation is sent as program -1.
        val courses = viewModel.eventRepository.loadOnIo(
            graduation ?: -1,
            null,
            null
        )
        coursesLiveData.value = courses.toResource()
    }
}
