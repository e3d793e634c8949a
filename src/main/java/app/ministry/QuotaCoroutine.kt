package app.ministry

import app.menu.CoroutineRunner

/**
 * Loads the ministry master detail for [programId] through [CoroutineRunner].
 */
suspend fun volunteerRepoQuotaCoroutine(viewModel: VolunteerRepo, programId: Int?): Any? {
    return CoroutineRunner.runSuspending {
        // programId may be null and is passed to the API unchanged.
        viewModel.api.getMinistryMasterDetail(programId)
    }
}
