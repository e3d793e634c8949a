/*
 * Fetches inbox items in pages of ten for an optional category and group, and unwraps each
 * response into a plain list for the page-keyed paging base class.
 */
package inbox

import app.api.ApiService
import app.smallgroup2.PageKeyedPagingSource
import app.response.InboxResponse
import id_.norrilor.android.data.model.InboxItem

class InboxPagingSource(
    val apiService: ApiService,
    val categoryId: Int?,
    val groupId: Int?
) : PageKeyedPagingSource<Long, InboxItem>() {

    override suspend fun loadPage(page: Int): InboxResponse? {
        return apiService.getUserInboxPage(page, 10, categoryId, groupId)
    }

    override fun fetchItems(result: Any?): List<InboxItem> {
        // A null response or a missing inbox or inboxData yields an empty list instead of an
        // error.
        val response = result as InboxResponse?
        return response?.inbox?.inboxData ?: emptyList()
    }
}

/** The inbox screens' name for [InboxPagingSource]. */
typealias InboxDataSource = InboxPagingSource
