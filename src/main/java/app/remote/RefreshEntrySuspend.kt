package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun RemoteApiService.refreshEntrySuspend(visitId: Int, lookupKey: String) = CoroutineRunner.instance.runSuspending {
    // Both arguments go to local in the order received, without any validation.
    local.updateUserPhone(visitId, lookupKey)
}
