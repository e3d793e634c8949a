/*
 * Runs the subscription call for one course on the view model's repository and publishes its
 * result, converted by toResource, on liveDataSource; no Loading state is sent first.
 */
package app.profile2

import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

class ResultForwarder(private val viewModel: ChurchServiceViewModel, private val courseId: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.liveDataSource
        
        val result = viewModel.repository.attemptCourseSubscription(courseId)
        val resource = result.toResource()
        
        liveData.value = resource
    }
}
