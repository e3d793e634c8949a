package app.menu

import Mb.S_2
import app.api.ApiResponse
import id_.norrilor.android.util.ServerFailedException
import org.json.JSONObject

sealed class ApiResult<out T> {
    /**
     * Represents a successful API call.
     */
    data class Success<out T>(val data: T, val message: String = "") : ApiResult<T>()

    /**
     * Represents a failed API call.
     */
    data class Error(val throwable: Throwable) : ApiResult<Nothing>()

    companion object {
        /**
         * Converts a raw API response to an ApiResult.
         */
        fun <T> fromResponse(response: S_2<ApiResponse<T>?>): ApiResult<T?> {
            val raw = response.a
            // Only the raw.f() branch inspects the body.
            return if (raw.f()) {
                val body = response.b
                when {
                    // Success requires a body with apiStatus set or a positive statusCode.
                    body != null && (body.apiStatus || body.statusCode > 0) -> ApiResult.Success(body.data, body.message!!)
                    else -> ApiResult.Error(ServerFailedException(body?.message ?: "").also {
                        it.errorCode = raw.u
                        it.errorBody = body?.data
                    })
                }
            } else {
                val errorBodyStr = response.c?.g()
                val errorBody = errorBodyStr?.let {
                    // A missing "message" key or JSON that does not parse falls back to raw.t.
                    try {
                        JSONObject(it).getString("message")
                    } catch (e: Exception) {
                        raw.t
                    }
                }
                // With no error text at all, the message is empty.
                ApiResult.Error(ServerFailedException(errorBody ?: "").also {
                    it.errorCode = raw.u
                    it.errorBody = errorBodyStr ?: ""
                })
            }
        }
    }
}
