package app.profile2

import state.StateAdapters
import kotlinx.coroutines.CoroutineScope

class ResultForwarder(private val viewModel: ChurchServiceViewModel, private val courseId: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.liveDataSource
        
        val result = viewModel.repository.attemptCourseSubscription(courseId)
        val resource = StateAdapters.toResource(result)
        
        // LiveData.value must be set on the main thread, so invoke has to run there.
        liveData.value = resource
    }
}
