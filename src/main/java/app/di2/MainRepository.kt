package app.di2

import app.api.ApiService
import app.menu.ApiResult
import app.menu.CoroutineRunner

/**
 * A Repository, where Data is accessed through the [ApiService].
 */
class MainRepository (val api: ApiService) {

    /** Verifies the PIN the server asked for. */
    suspend fun pinRequest(pin: String): ApiResult<Any> = CoroutineRunner.runSuspending { api.verifyPin(pin) }

    /** Whether the user has a PIN or must create one. */
    suspend fun loadPin(): ApiResult<Any> = CoroutineRunner.runSuspending { api.getPinStatus() }

    /** Forgot PIN: sends the reset request. */
    suspend fun loadResetStatus(): ApiResult<Any> = CoroutineRunner.runSuspending { api.requestPinReset() }

    /** Sets the new PIN after a reset. */
    suspend fun submitResetPin(pin: String): ApiResult<Any> = CoroutineRunner.runSuspending { api.resetPin(pin) }

    /** Creates the user's PIN with its confirmation. */
    suspend fun checkPin(pin: String, confirmPin: String): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.createPin(pin, confirmPin) }
}
