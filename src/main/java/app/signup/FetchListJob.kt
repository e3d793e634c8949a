/*
 * Stores the converted deleteItem result for page and query in the owner's listResult.
 */
package app.signup

import app.menu.toResource

class FetchListJob(
    private val owner: MainViewModel,
    private val page: Int,
    private val query: String
) {
    suspend fun execute() {
        owner.listResult.value = owner.repo.deleteItem(page, query).toResource()
    }
}
