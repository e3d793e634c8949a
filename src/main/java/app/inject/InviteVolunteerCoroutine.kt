package app.inject

import app.menu.toResource
import app.ministry6.MinistryViewModel
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/** Rejects the ministry invitation the screen was opened for, with the reason the user gave. */
class InviteVolunteerCoroutine(
    private val viewModel: MinistryViewModel,
    private val reason: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.setLoading(null, viewModel.rejectResult)
        viewModel.rejectResult.value =
            viewModel.ministryRepository.rejectInvite(viewModel.requestId, viewModel.userInboxId, reason).toResource()
    }
}
