package app.devotion

import app.menu.toResource
import app.player.postLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDevotionsAction(private val viewModel: DevotionViewModel2) {
 suspend operator fun invoke() {
  // Set loading state
  viewModel.devotionsLiveData.postLoading()

  // Call repository
  val result = withContext(Dispatchers.IO) { viewModel.devotionRepository.fetchDevotionsCoroutine() }

  // Sets value directly, so invoke must run on the main thread; withContext resumes on the
  // caller's dispatcher.
  viewModel.devotionsLiveData.value =  result.toResource()
 }
}
