package inbox

import app.api.ApiService
import app.callbacks.PageSource
import app.response.InboxResponse
import id_.norrilor.android.data.model.InboxItem

class InboxPagingSource(
    val apiService: ApiService,
    val categoryId: Int?,
    val groupId: Int?
) : PageSource<InboxResponse>() {

    override suspend fun loadPage(page: Int): InboxResponse? {
        // Pages hold 10 items. Null categoryId or groupId are passed to the API unchanged.
        return apiService.getUserInboxPage(page, 10, categoryId, groupId)
    }

    override fun fetchItems(response: InboxResponse?): List<InboxItem> {
        // A null response or missing inbox data gives an empty page instead of failing.
        return response?.inbox?.inboxData ?: emptyList()
    }
}
