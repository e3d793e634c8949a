/*
 * For NEWSFEEDS, loads categories on the IO dispatcher and publishes them to the view model; every
 * other mode loads nothing. Once no exception is thrown, the loading flag is cleared for every
 * mode.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStatusCoroutine(
    mode: HomeContentType,
    viewModel: CategoryViewModel
) {
    when (mode) {
        HomeContentType.EVENT -> {}
        HomeContentType.NEWSFEEDS -> {
            viewModel.mutableCategories.value = withContext(Dispatchers.IO) {
                NewsfeedLoader(viewModel.categoryStore).load()
            }
        }
        HomeContentType.COURSE -> {}
        else -> {}
    }

    viewModel.mutableLoading.value = false
}
