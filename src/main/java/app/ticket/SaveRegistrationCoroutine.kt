package app.ticket

import app.menu.toResource
import app.player.assignLive

/**
 * Clears the submit result, builds every payload, then publishes the registration response.
 */
suspend fun saveRegistrationCoroutine(viewModel: RegistrationViewModel, eventCode: String) {
    val submitLiveData = viewModel.submitSource
    assignLive(null, submitLiveData)
    val programId = viewModel.course?.id
    val children = viewModel.familyChildrenJson()
    val participants = viewModel.familyParticipantsJson()
    // ArrayList.toString joins the encoded objects as "[{…}, {…}]", so an empty list is sent as
    // "[]" rather than null.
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
