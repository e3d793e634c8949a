/*
 * Coroutine block that deletes the view model's participant, posting loading to its result event
 * first and the converted deleteItem response after.
 */
package app.course

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class ParticipantLoadLambda(private val viewModel: ParticipantViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val result = viewModel.mutableResultEvent
        LiveDataUtils.postLoading(null, result)
        // Read when the block runs; with no participant set, null is passed.
        val participantId = viewModel.participant?.id
        viewModel.courseRepository.deleteItem(participantId).let {
            result.postValue(it.toResource())
        }
    }

    /** The form the Java actions build: a trailing continuation (unused). */
    constructor(viewModel: ParticipantViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)
}
