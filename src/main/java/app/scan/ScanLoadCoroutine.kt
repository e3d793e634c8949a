package app.scan

import V3.B0_2

import app.menu.toResource

import app.player.LiveDataUtils

import cb.O_2

class ScanLoadCoroutine(
  private val viewModel: ScanViewModel,
  private val query : String
) {
  suspend operator fun invoke(){
    val scansLiveData = viewModel.scansLiveData
    val scanRepository = viewModel.scanRepository
    LiveDataUtils.setLoading(null, scansLiveData)
    // The scan call runs inside B0_2.e with O_2.b; its result then replaces the loading state.
    val scans = B0_2.e(O_2.b) { ScanCallCoroutine(scanRepository, query)() }
    scansLiveData.value = scans.toResource()
  }
}
