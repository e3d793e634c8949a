package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStatusCoroutine(
    mode: ContentType2,
    viewModel: CategoryViewModel
) {
    // Only NEWSFEEDS loads anything; EVENT and COURSE skip straight to clearing the loading flag.
    when (mode) {
        ContentType2.EVENT -> {}
        ContentType2.NEWSFEEDS -> {
            viewModel.mutableCategories.value = withContext(Dispatchers.IO) {
                NewsfeedLoader(viewModel.categoryStore).load()
            }
        }
        ContentType2.COURSE -> {}
        else -> {}
    }

    // This runs for every mode, so loading always ends here.
    viewModel.mutableLoading.value = false
}
