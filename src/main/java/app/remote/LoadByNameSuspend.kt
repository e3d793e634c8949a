package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun AccountRepository.loadByNameSuspend(subjectString: String) = CoroutineRunner.instance.runSuspending {
    // The string is passed unchanged, with no trimming or empty check here.
    api.checkUsernameAvailability(subjectString)
}
