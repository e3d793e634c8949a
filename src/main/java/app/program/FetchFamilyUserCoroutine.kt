package app.program

import app.menu.toResource
import app.player.setLoading
import kotlinx.coroutines.CoroutineScope

suspend fun EventViewModel.fetchFamilyUserCoroutine() {
    // Marks userLiveData as loading until the fetch returns.
    setLoading(null, userLiveData)

    // Fetches the user for the "family" scope.
    userRepository.fetchUser(
        "family"
    ).run {
        userLiveData.value = toResource()
    }
}

/**
 * The same load as a launch block: after the course's family rows arrive, the family user is
 * fetched into userLiveData.
 */
class FetchFamilyUserCoroutine(
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Nothing?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchFamilyUserCoroutine()
    }
}
