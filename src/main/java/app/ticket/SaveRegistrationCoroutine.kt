/*
 * Submits a program registration. It clears the submit result, gathers the participant, child,
 * extra participant, meal and seat payloads from the view model, and sends them with the event
 * code to registerProgram. The converted result is then published on submitSource.
 */
package app.ticket

import app.menu.toResource
import app.player.assignLive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun saveRegistrationCoroutine(viewModel: RegistrationViewModel, eventCode: String) {
    val submitLiveData = viewModel.submitSource
    assignLive(null, submitLiveData)
    val programId = viewModel.course?.id
    val children = viewModel.familyChildrenJson()
    val participants = viewModel.familyParticipantsJson()
    // The list's toString joins the element strings with ", " inside brackets, so two entries
    // become [{...}, {...}] and an empty list becomes [].
    val extraParticipants = viewModel.extraParticipantsJson().toString()
    val meals = viewModel.mealsJson()
    val seats = viewModel.seatsJson()
    val result = viewModel.eventRepository.registerProgram(
        programId,
        eventCode,
        children,
        participants,
        extraParticipants,
        meals,
        seats
    )
    submitLiveData.value = toResource(result)
}

/**
 * [saveRegistrationCoroutine] as the block the registration screen's submit click launches: the
 * view model, the event code typed in the form, and the unused continuation slot.
 */
class SaveRegistrationCoroutine(
    private val viewModel: RegistrationViewModel,
    private val eventCode: String,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        saveRegistrationCoroutine(viewModel, eventCode)
    }
}
