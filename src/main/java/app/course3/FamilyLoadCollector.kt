package app.course3

import app.menu.toResource

suspend fun TransitionViewModel.collectFamily() {
    // Runs in the caller's context with the fixed key "family", with no IO dispatcher switch.
    userData.value = toResource(userRepository.fetchUser("family"))
}

/**
 * [collectFamily] as the block the event screen's refresh action launches in the view model's
 * scope (the last argument, the decompiled continuation, is always null).
 */
class FamilyLoadCollector(
    private val viewModel: TransitionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.collectFamily()
    }
}
