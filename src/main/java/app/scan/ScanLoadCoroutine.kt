package app.scan

import kotlinx.coroutines.withContext

import app.menu.toResource

import app.player.LiveDataUtils

import kotlinx.coroutines.Dispatchers

class ScanLoadCoroutine(
  private val viewModel: ScanViewModel,
  private val query : String
) {
  suspend operator fun invoke(){
    val scansLiveData = viewModel.scansLiveData
    val scanRepository = viewModel.scanRepository
    LiveDataUtils.setLoading(null, scansLiveData)
    // The scan call runs on Dispatchers.IO; its result then replaces the loading state.
    val scans = withContext(Dispatchers.IO) { ScanCallCoroutine(scanRepository, query)() }
    scansLiveData.value = scans.toResource()
  }
}
