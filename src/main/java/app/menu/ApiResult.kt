package app.menu

import app.api.ApiResponse
import id_.norrilor.android.util.ServerFailedException
import org.json.JSONObject
import retrofit2.Response

sealed class ApiResult<out T> {
    /**
     * Represents a successful API call.
     */
    data class Success<out T>(val data: T, val message: String = "") : ApiResult<T>()

    /**
     * Represents a failed API call.
     */
    data class Error(val throwable: Throwable) : ApiResult<Nothing>() {
        /** The throwable under the name some callers read it by. */
        val error: Throwable get() = throwable
    }

    companion object {
        /**
         * Converts a raw API response to an ApiResult.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> fromResponse(response: Response<out ApiResponse<out T>?>): ApiResult<T> {
            val raw = response.raw()
            // Only the successful branch inspects the body.
            return if (raw.isSuccessful) {
                val body = response.body()
                when {
                    // Success requires a body with apiStatus set or a positive statusCode. Its data
                    // may still be null when the server sends none.
                    body != null && (body.apiStatus || body.statusCode > 0) -> ApiResult.Success(body.data as T, body.message ?: "")
                    else -> ApiResult.Error(ServerFailedException(body?.message ?: "").also {
                        it.errorCode = raw.code
                        it.errorBody = body?.data
                    })
                }
            } else {
                val errorBodyStr = response.errorBody()?.string()
                val errorBody = errorBodyStr?.let {
                    // A missing "message" key or JSON that does not parse falls back to raw.message.
                    try {
                        JSONObject(it).getString("message")
                    } catch (e: Exception) {
                        raw.message
                    }
                }
                // With no error text at all, the message is empty.
                ApiResult.Error(ServerFailedException(errorBody ?: "").also {
                    it.errorCode = raw.code
                    it.errorBody = errorBodyStr ?: ""
                })
            }
        }
    }
}
