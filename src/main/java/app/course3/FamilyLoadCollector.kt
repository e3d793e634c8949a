package app.course3

import app.menu.toResource

suspend fun TransitionViewModel.collectFamily() {
    // Runs in the caller's context with the fixed key "family", with no IO dispatcher switch.
    userData.value = toResource(userRepository.fetchUser("family"))
}
