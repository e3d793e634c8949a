/*
 * Checks an OTP by phone through the account API, passing first and second in that order, inside
 * runSuspending.
 */
package app.remote

class LoadUserChurchJob(
    private val source: AccountRepository,
    private val first: String,
    private val second: String
) {
    suspend operator fun invoke() = app.menu.CoroutineRunner.instance.runSuspending {
        source.api.checkOtpByPhone(first, second)
    }
}
