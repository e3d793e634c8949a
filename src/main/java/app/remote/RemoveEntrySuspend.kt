package app.remote

import app.menu.CoroutineRunner

/** Wraps the endpoint call in a suspend block */
suspend fun AccountRepository.removeEntrySuspend(entryRef: Int, serviceId: String) = CoroutineRunner.instance.runSuspending {
    // Both arguments are forwarded in order; nothing is checked before the call.
    api.checkPhoneAvailability(entryRef, serviceId)
}
