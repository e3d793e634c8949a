/*
 * Coroutine block that saves a note: it posts a loading state to the view model's submit event,
 * calls saveNote with the given content id and text, and posts the converted result to that same
 * event.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class ParticipantFetchLambda(private val viewModel: ChallengeReviewViewModel, private val contentId: Int?, private val content: String?, private val completion: kotlin.coroutines.Continuation<*>? = null): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val submit = viewModel.mutableSubmitEvent
        LiveDataUtils.postLoading(null, submit)
        viewModel.courseRepository.saveNote(contentId, content).let {
            submit.postValue(it.toResource())
        }
    }
}
