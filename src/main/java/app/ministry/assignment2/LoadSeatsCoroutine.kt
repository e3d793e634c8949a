/*
 * Fetches seat booking data for an event, course and program off the main thread and posts the
 * converted result to the view model's resultData. LoadSeatsCoroutine wraps this as a block that a
 * coroutine can launch.
 */
package app.ministry.assignment2

import kotlinx.coroutines.Dispatchers
import app.events.ui.MultiFetchCoroutine
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun loadSeats(
    viewModel: SeatsViewModel,
    eventId: Int?,
    courseId: Int?,
    programId: Int?
) {
    val resultData = viewModel.resultData

    LiveDataUtils.update(
        null,
        resultData
    )

    val repository = viewModel.repository

    // Suspends while MultiFetchCoroutine runs on the IO dispatcher, then resumes on the caller's
    // context with the block's return value.
    val response = withContext(
        Dispatchers.IO,
        MultiFetchCoroutine(
            repository,
            eventId,
            courseId,
            programId
        )
    )

    val apiResult = toResource(response)

    // setValue requires the main thread, so loadSeats must be started from a main-thread
    // coroutine.
    resultData.value = apiResult
}

/**
 * [loadSeats] as the block the seat-participant list launches when another participant is picked
 * (the last argument, the decompiled continuation, is always null).
 */
class LoadSeatsCoroutine(
    private val viewModel: SeatsViewModel,
    private val eventId: Int?,
    private val courseId: Int?,
    private val programId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadSeats(viewModel, eventId, courseId, programId)
}
