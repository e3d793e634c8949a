package app.ministry.assignment2

import kotlinx.coroutines.Dispatchers
import app.events.ui.MultiFetchCoroutine
import app.menu.toResource
import app.player.LiveDataUtils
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

    // The fetch runs on the IO dispatcher. The result is assigned after withContext returns, on
    // the caller's dispatcher, which must be main because value is set directly.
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

    resultData.value = apiResult
}
