package app.program

import app.menu.toResource
import app.player.setLoading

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
