package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun AccountRepository.clearSuspend(userID: Int) = CoroutineRunner.instance.runSuspending {
    // The return type is whatever runSuspending yields for this call.
    api.getNonUserData(userID)
}
