/*
 * Requests an OTP for the user id through the account API, passing church as the second argument,
 * inside runSuspending.
 */
package app.remote

class SaveChurchJob(
    private val source: AccountRepository,
    private val userId: Int,
    private val church: String
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        source.api.sendOtpByUser(userId, church)
    }
}
