/*
 * Calls login on the repository's remote source with the given credentials and tokens, plus device
 * name, OS and app version read from AppPreferences, without going through CoroutineRunner.
 */
package app.remote

import app.data.dao.AppPreferences

class SubmitRegistrationCoroutine(
    private val repository: UserRepositoryImpl,
    private val username: String,
    private val password: String,
    private val otp: String,
    private val deviceToken: String,
    private val appToken: String,
) {
    suspend operator fun invoke() = repository.getRemoteSource().login(
        username = username,
        password = password,
        otp = otp,
        deviceToken = deviceToken,
        appToken = appToken,
        deviceName = AppPreferences.getDeviceName(),
        deviceOs = AppPreferences.getDeviceOs(),
        appVersion = AppPreferences.getPreferences()!!.getString("app_version", "") ?: ""
    )
}
