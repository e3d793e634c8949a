package app.applicants

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the accept-candidate confirmation (ConfirmActionRunnable kind 0) launches in the view
 * model's scope: it loads the applicants of the selected positions into applicantsResult.
 */
class LoadApplicantsCoroutine(
    val viewModel: CandidateViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadApplicants()
    }
}
