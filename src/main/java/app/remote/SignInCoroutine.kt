/*
 * Calls logout on the repository's remote source with the token and device id, inside the shared
 * CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class SignInCoroutine(private val repository: UserRepositoryImpl, private val token: String, private val deviceId: String) {
    suspend operator fun invoke() = CoroutineRunner.instance!!.runSuspending {
        repository.getRemoteSource().logout(token, deviceId)
    }
}
