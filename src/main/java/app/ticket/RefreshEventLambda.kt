/*
 * Builds a CreateCoupleContinuation from the event details, runs it through CoroutineRunner and
 * publishes the converted result to the registration view model's courseSource. The LiveData goes
 * to LiveDataUtils.postLoading before the call. The result is then set directly, so invoke must
 * resume on the main thread for MutableLiveData.value.
 */
package app.ticket

import app.events.ui.CreateCoupleContinuation
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class RefreshEventLambda(
    private val viewModel: RegistrationViewModel,
    private val eventId: Int,
    private val eventName: String,
    private val eventCode: String,
    private val eventDate: String,
    private val eventTime: String,
    private val venue: String,
    private val city: String,
    private val category: String,
    private val status: String,
    private val capacity: Int?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val ticketCount: Int?,
    private val ticketLimit: Int?
) {
    suspend operator fun invoke() {
        val liveData = viewModel.courseSource
        LiveDataUtils.postLoading(null, liveData)

        // A null filter is sent as an empty string.
        val filterText = viewModel.filterText ?: ""

        // Arguments are positional. A literal 0 goes fourth and status comes before eventDate, so
        // this order must match the continuation's parameters.
        val response = CoroutineRunner.instance.runSuspending(
            CreateCoupleContinuation(
                viewModel.eventRepository,
                eventId,
                eventName,
                eventCode,
                0,
                status,
                eventDate,
                eventTime,
                venue,
                city,
                category,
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
