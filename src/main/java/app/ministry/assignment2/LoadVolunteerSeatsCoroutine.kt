package app.ministry.assignment2

import kotlinx.coroutines.CoroutineScope

/**
 * The seat-selection screen's load of the participants of the replacement request given by the
 * view model's volunteerId, as the block it launches (the last argument, the decompiled
 * continuation, is always null).
 */
class LoadVolunteerSeatsCoroutine(
    private val viewModel: ParticipantViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadByIdCoroutine(viewModel).invokeSuspend()
    }
}
