package app.remote

import app.menu.ApiResult
import app.response.GivingEspayResponse

/**
 * Login takes only a username; the result is the giving page (an e-sPay payment url).
 */
interface AuthApi {
    suspend fun login(
        username: String
    ): ApiResult<GivingEspayResponse>
}
