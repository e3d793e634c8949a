/*
 * Coroutine block that registers a user by id, name and email, first posting loading to the view
 * model's submit event and then the converted registerUser response to that same event.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class ParticipantUpdateLambda(private val viewModel: ChallengeReviewViewModel, private val participantId: Int?, private val name: String?, private val email: String?, private val completion: kotlin.coroutines.Continuation<*>? = null): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val submit = viewModel.mutableSubmitEvent
        LiveDataUtils.postLoading(null, submit)
        viewModel.courseRepository.registerUser(participantId, name, email).let {
            submit.postValue(it.toResource())
        }
    }
}
