package app.di2

import app.menu.CoroutineRunner

/**
 * deviceId goes to getApplicationChanges along with the fixed arguments "mobile" and "1".
 */
class RegisterDeviceRoutine(private val repository: MainRepository, private val deviceId: String) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending { repository.api.getApplicationChanges(deviceId, "mobile", "1") }
}
