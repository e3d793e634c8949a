/*
 * Asks the owner's local source to send the user a one-time code by email, through the shared
 * runner.
 */
package app.remote

import app.menu.CoroutineRunner

class SendEmailCodeCoroutine(private val owner: RemoteApiService, private val userId: Int) {
    suspend operator fun invoke() = CoroutineRunner.instance!!.runSuspending {
        owner.local.sendOtpByUser(userId, "email")
    }
}
