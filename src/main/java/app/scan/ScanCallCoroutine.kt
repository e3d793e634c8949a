package app.scan

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ScanQrResponse
import kotlinx.coroutines.CoroutineScope

class ScanCallCoroutine(
  private val repository: ScanRepository,
  private val query: String
) : suspend (CoroutineScope) -> ApiResult<ScanQrResponse> {
  /** The same call run as a coroutine block (withContext hands it its scope). */
  override suspend fun invoke(scope: CoroutineScope): ApiResult<ScanQrResponse> = invoke()

  /**
   * Sends the scanned QR query to the remote source through CoroutineRunner.
   */
  suspend operator fun invoke(): ApiResult<ScanQrResponse> = CoroutineRunner.instance.runSuspending {
    repository.remoteSource.scanQrCode(query, 1)
  }
}
