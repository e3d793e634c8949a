package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryMasterDetailResponse

/**
 * Loads the ministry master detail for [programId] through [CoroutineRunner].
 */
suspend fun volunteerRepoQuotaCoroutine(viewModel: VolunteerRepo, programId: Int?): Any? {
    return CoroutineRunner.runSuspending {
        // programId may be null and is passed to the API unchanged.
        viewModel.api.getMinistryMasterDetail(programId)
    }
}

/** The ministry master's detail (its remaining quota among it), typed for the add-member screen. */
suspend fun quotaCoroutine(repository: VolunteerRepo, masterId: Int?): ApiResult<MinistryMasterDetailResponse> =
    CoroutineRunner.runSuspending { repository.api.getMinistryMasterDetail(masterId) }
