package app.menu

import app.api.ApiResponse
import retrofit2.Response

object CoroutineRunner {
  /** The runner itself, for callers that reach it as an instance (Java: getInstance()). */
  @JvmStatic
  val instance: CoroutineRunner
    get() = this

  /**
   * Runs the given suspending call and wraps its response, or the failure it throws, in an ApiResult.
   */
  suspend fun <T> runSuspending(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> =
    try {
      val response = block()
      ApiResult.fromResponse(response)
    } catch (t: Throwable) {
      ApiResult.Error(t)
    }

  /** The same run as [runSuspending], under the name some callers use. */
  suspend fun <T> execute(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> = runSuspending(block)

  /** The same run as [runSuspending], under the name two ministry loaders call. */
  suspend fun <T> seq(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> = runSuspending(block)

  /** The same run as [runSuspending], under the name the course repository's calls use. */
  suspend fun <T> runSuspendingApi(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> = runSuspending(block)

  /** The same run as [runSuspending], under the name the small-group calls use. */
  suspend fun <T> runRepositoryCall(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> = runSuspending(block)

  /** The same run as [runSuspending], under the name the next-gen appointment screens use. */
  suspend fun <T> safeCall(block: suspend () -> Response<out ApiResponse<out T>?>): ApiResult<T> = runSuspending(block)
}
