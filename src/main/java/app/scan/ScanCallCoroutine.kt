package app.scan

import app.menu.CoroutineRunner

class ScanCallCoroutine(
  private val repository: ScanRepository,
  private val query: String
) {
  /**
   * Sends the scanned QR query to the remote source through CoroutineRunner.
   */
  suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
    repository.remoteSource.scanQrCode(query, 1)
  }
}
