package app.ministry5

import kotlinx.coroutines.CoroutineScope

/**
 * The join screen's start: loads the signed-in user into the profile repository, whose user
 * LiveData the screen observes for its greeting. The second argument is the suspend block's
 * continuation slot, always null.
 */
class AssistJoinLoadCoroutine(private val viewModel: MinistryViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.loadUser()
    }
}
