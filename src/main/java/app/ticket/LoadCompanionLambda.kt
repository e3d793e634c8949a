/*
 * Suspending request that first passes the registration view model's courseSource to
 * LiveDataUtils.setLoading, then runs SaveItemLambda on the event repository through the shared
 * CoroutineRunner with the stored filters. It converts the outcome with toResource and writes it
 * back into courseSource.
 */
package app.ticket

import app.events.ui.SaveItemLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

internal class LoadCompanionLambda(
    private val viewModel: RegistrationViewModel,
    private val id: Int,
    private val eventId: String?,
    private val ticketId: String?,
    private val filterTags: String?,
    private val filterStartTime: String?,
    private val filterEndTime: String?,
    private val eventStartTime: Int?,
    private val eventEndTime: Int?,
    private val eventIds: Int?,
    private val limit: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val resource = viewModel.courseSource
        LiveDataUtils.setLoading(null, resource)
        val coroutineRunner = CoroutineRunner.instance
        // A null filterText is sent as an empty string.
        val filterKeyword = viewModel.filterText ?: ""
        val eventRepository = viewModel.eventRepository
        // The fixed 0 is the fourth argument, and ticketId travels after filterEndTime rather than
        // in constructor order.
        resource.value = coroutineRunner.runSuspending(SaveItemLambda(eventRepository, id, eventId, 0, filterTags, filterStartTime, filterEndTime, ticketId, eventStartTime, eventEndTime, eventIds, filterKeyword, limit)).toResource()
    }
}
