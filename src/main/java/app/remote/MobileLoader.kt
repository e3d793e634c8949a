/*
 * Calls generateEspayPaymentUrl with the literal "mobile" and the stored phone, inside
 * CoroutineRunner's runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class MobileLoader(
    private val authSource: RemoteTextSource,
    private val phone: String,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        authSource.store.generateEspayPaymentUrl("mobile", phone)
    }
}
