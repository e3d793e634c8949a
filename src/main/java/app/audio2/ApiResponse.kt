package app.audio2

/** A page request's state as AudioListFragment switches on it. */
sealed class ApiResponse<T>

/** The request is under way; no data yet. */
class AnyResponse<T> : ApiResponse<T>()

data class SuccessResponse<T>(val data: T) : ApiResponse<T>()

data class ErrorResponse<T>(val message: String?) : ApiResponse<T>()
