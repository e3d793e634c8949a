/*
 * Invoking changes the password of userId from currentPassword to newPassword, running the call
 * inside CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class DevotionQueryLambda(private val service: RemoteApiService, private val userId: Int, private val currentPassword: String, private val newPassword: String) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        service.local.updatePassword(userId, currentPassword, newPassword)
    }
}
