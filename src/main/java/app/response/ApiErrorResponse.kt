/*
 * Wraps a failure's message as an ApiResponse of any payload type.
 */
package app.response

data class ApiErrorResponse<T>(
    @JvmField val errorMessage: String
) : ApiResponse<T>()
