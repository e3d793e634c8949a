/*
 * Sends updated event details through UpdateCoupleContinuation and publishes the converted result
 * to courseSource. invoke follows the same order as the other registration actions: post loading
 * on the LiveData, read the filter text (empty when null), run the continuation via
 * CoroutineRunner, then set the value.
 */
package app.ticket

import app.events.ui.UpdateCoupleContinuation
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class SubmitEventLambda(
    private val viewModel: RegistrationViewModel,
    private val eventId: Int,
    private val eventName: String,
    private val eventCode: String,
    private val eventDate: String,
    private val eventTime: String,
    private val venue: String,
    private val city: String,
    private val category: String,
    private val capacity: Int?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val ticketCount: Int?,
    private val ticketLimit: Int?
) {
    suspend operator fun invoke() {
        val liveData = viewModel.courseSource
        LiveDataUtils.postLoading(null, liveData)

        val filterText = viewModel.filterText ?: ""

        // Positional arguments: a literal 0 goes fourth, followed by category rather than a
        // status, since this class has no status field.
        val response = CoroutineRunner.instance.runSuspending(
            UpdateCoupleContinuation(
                viewModel.eventRepository,
                eventId,
                eventName,
                eventCode,
                0,
                category,
                eventDate,
                eventTime,
                venue,
                city,
                capacity,
                minAge,
                maxAge,
                ticketCount,
                filterText,
                ticketLimit
            )
        )

        liveData.value = response.toResource()
    }
}
