package attendees

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The next-gen participants screen's coroutine blocks as the Java actions launch them (the
 * continuation is not kept).
 */

/** Loads the appointment's participants (SmallGroupViewModel.loadAttendees). */
class LoadAttendeesLambda(
    private val viewModel: SmallGroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAttendees()
    }
}

/** Removes the participant with this attendee id (the others are saved as the attendees). */
class LoadMembersLambda(
    private val viewModel: SmallGroupViewModel,
    private val attendeeId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attendee = viewModel.memberState.value?.firstOrNull { it.attendeeId == attendeeId } ?: return
        viewModel.removeAttendee(attendee)
    }
}
