/*
 * Checks an emailed one-time code for the given email by calling the repository's ApiService
 * inside the shared CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class UpdateCredentialsCoroutine(private val repository: AccountRepository, private val email: String, private val code: String) {
    suspend operator fun invoke() = CoroutineRunner.instance!!.runSuspending {
        repository.api.checkOtpByEmail(email, code)
    }
}
