package app.ministry

import app.menu.CoroutineRunner

/**
 * Loads the events for the given ids through [CoroutineRunner], filtered by event status.
 */
suspend fun volunteerRepoFetchCoroutine(viewModel: VolunteerRepo, programItemId: String?, programId: String?): Any? {
    return CoroutineRunner.runSuspending {
        // openOnly is fixed at null here, so the status filter sent is always "Open, Full".
        val openOnly: Boolean? = null
        viewModel.api.getEventsByStatus(
            programItemId,
            programId,
            if (openOnly == true) "Open" else "Open, Full"
        )
    }
}
