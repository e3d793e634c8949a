/*
 * Saves a couple for an event and publishes the converted result to courseSource. It chooses one
 * of two continuations depending on whether the view model's current course reports isCourse. Both
 * paths post loading first, copy the couple, read the same filter text and run through
 * CoroutineRunner. They differ only in which continuation runs and whether venue is sent.
 */
package app.ticket

import app.events.ui.SubmitCoupleContinuation
import app.events.ui.UserCoupleSyncAction
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import id_.norrilor.android.data.model.User2Couple

class SaveCoupleLambda(
    private val viewModel: RegistrationViewModel,
    private val eventId: Int,
    private val eventName: String,
    private val eventCode: String,
    private val eventDate: String,
    private val eventTime: String,
    private val ticketCount: Int,
    private val couple: User2Couple,
    private val category: String,
    private val capacity: Int?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val ticketLimit: Int?,
    private val venue: String
) {
    suspend operator fun invoke() {
        val liveData = viewModel.courseSource
        LiveDataUtils.postLoading(null, liveData)

        val course = viewModel.course
        // True only when course is non-null and isCourse() returns true. A null course takes the
        // SubmitCoupleContinuation path.
        val isCourse = course?.isCourse() == true

        // Passes six of couple's properties, isUser through birthdate, into a new User2Couple that
        // either continuation receives.
        val newCouple = User2Couple(
            couple.isUser,
            couple.name,
            couple.phone,
            couple.gender,
            couple.email,
            couple.birthdate
        )

        val response = if (!isCourse) {
            val filterText = viewModel.filterText ?: ""

            // Non-course path: venue is passed right after category.
            CoroutineRunner.instance.runSuspending(
                SubmitCoupleContinuation(
                    viewModel.eventRepository,
                    eventId,
                    eventName,
                    eventCode,
                    eventDate,
                    eventTime,
                    ticketCount,
                    newCouple,
                    category,
                    venue,
                    capacity,
                    minAge,
                    maxAge,
                    filterText,
                    ticketLimit
                )
            )
        } else {
            val filterText = viewModel.filterText ?: ""

            // Course path: takes the same arguments as the other branch minus venue, so the
            // positional order differs from that slot onward.
            CoroutineRunner.instance.runSuspending(
                UserCoupleSyncAction(
                    viewModel.eventRepository,
                    eventId,
                    eventName,
                    eventCode,
                    eventDate,
                    eventTime,
                    ticketCount,
                    newCouple,
                    category,
                    capacity,
                    minAge,
                    maxAge,
                    filterText,
                    ticketLimit
                )
            )
        }

        liveData.value = response.toResource()
    }
}
