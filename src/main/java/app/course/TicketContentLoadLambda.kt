/*
 * Coroutine block that records course progress for the view model's selected content, posting
 * loading to the result event and then the converted updateCourseProgress response; with no
 * selection, both ids go through as null.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class TicketContentLoadLambda(private val viewModel: ChallengeReviewViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val result = viewModel.mutableResultEvent
        LiveDataUtils.postLoading(null, result)
        val contentId = viewModel.selectedContent?.programContentId
        val ticketId = viewModel.selectedContent?.programTicketId
        viewModel.courseRepository.updateCourseProgress(contentId, ticketId).let {
            result.postValue(it.toResource())
        }
    }
}
