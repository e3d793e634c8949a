/*
 * Loads the Newsfeed information categories and reduces the response to a plain list.
 */
package app.home

import id_.norrilor.android.data.model.IContentCategory
import app.menu.ApiResult
import app.menu.CoroutineRunner

class NewsfeedLoader(
        private val categoryStore: CategoryStore,
)  {

    /**
     * A success with no data or no category list becomes an empty list; an error keeps only its
     * throwable.
     */
    suspend fun load(): ApiResult<List<IContentCategory>> {
        return when (val result = CoroutineRunner.instance.runSuspending {
            categoryStore.api.getInformationCategoriesByType("Newsfeed")
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data?.informationCategories ?: emptyList())
            is ApiResult.Error -> ApiResult.Error(result.throwable)
        }
    }

}
