package app.menu

import Mb.S_2
import app.api.ApiResponse

object CoroutineRunner {
  /**
   * Runs the given suspending call and wraps its response, or the failure it throws, in an ApiResult.
   */
  suspend fun <T> runSuspending(block: suspend () -> S_2<ApiResponse<T>?>): ApiResult<T?> =
    try {
      val response = block()
      ApiResult.fromResponse(response)
    } catch (t: Throwable) {
      ApiResult.Error(t)
    }
}
