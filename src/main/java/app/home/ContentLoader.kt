/*
 * Fetches one page of published information, filtered by the saved category's categoryId2 unless
 * excludeCurrent is set.
 */
package app.home

import app.menu.CoroutineRunner

class ContentLoader(
        private val categoryStore: CategoryStore,
        private val pageNumber: Int,
        private val pageSize: Int,
        private val excludeCurrent: Boolean,
)  {

    suspend fun load() = CoroutineRunner.instance.runSuspending {
        // With a saved categoryId2 and excludeCurrent false, that id is sent; otherwise null is
        // sent.
        categoryStore.api.getPublishedInformationByCategory(
                pageNumber,
                pageSize,
                // filter by the saved category unless told not to
                if (categoryStore.savedCategory?.categoryId2 == null || excludeCurrent) null else categoryStore.savedCategory?.categoryId2,
                2,
        )
    }

}
