package app.devotion

class LoadFeatureTextAction(private val viewModel: DevotionViewModel2) {
 /**
  * This is a suspend function, but the repository call blocks its thread until the text is found.
  */
 suspend operator fun invoke() : String {
  return viewModel.devotionRepository.getHomeDevotionText()
 }
}
