/*
 * Fetches one information item, passing pageNumber as the detail id.
 */
package app.home

import app.menu.CoroutineRunner

class PageLoader(
        private val categoryStore: CategoryStore,
        private val pageNumber: Int,
)  {

    suspend fun load() = CoroutineRunner.instance.runSuspending {
        categoryStore.api.getInformationDetail(pageNumber)
    }

}
