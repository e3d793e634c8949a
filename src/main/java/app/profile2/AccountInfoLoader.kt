package app.profile2

import app.menu.toResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AccountInfoViewModel.loadStatus() {
	// A null userId is sent as -1 rather than skipping the fetch.
	mutableStatus.value = userRepository.fetchAccountInfo(userId ?: -1)
		.toResource()
}

/** The launch block of the resend tap on the phone verification screen: runs [loadStatus]. */
class AccountInfoLoader(
    private val viewModel: AccountInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStatus()
}
