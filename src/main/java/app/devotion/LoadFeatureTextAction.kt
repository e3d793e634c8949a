package app.devotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFeatureTextAction(private val viewModel: DevotionViewModel2) {
 /**
  * The repository call blocks its thread until the text is found, so it runs on the IO dispatcher.
  */
 suspend operator fun invoke() : String {
  return withContext(Dispatchers.IO) { viewModel.devotionRepository.getHomeDevotionText() }
 }
}
