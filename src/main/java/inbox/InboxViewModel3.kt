package inbox

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.api.ApiService
import app.checkin.ui.Listing
import app.data.dao.AppPreferences
import app.menu.CoroutineRunner
import id_.norrilor.android.data.model.InboxItem

/** The inbox repository the DI component builds: inbox calls go through [apiService]. */
class InboxViewModel3(val apiService: ApiService, val prefs: AppPreferences) {

    /**
     * The user's inbox as a paged list of [pageSize] items a page, of one category (null: all) and
     * one group (null: all); [maxSize] caps the items kept in memory (null: no cap). Both states
     * follow the newest data source; refresh reloads from the first page, retry repeats a failed load.
     */
    fun createInboxPager(
        pageSize: Int,
        categoryId: Int? = null,
        maxSize: Int? = null,
        groupId: Int? = null
    ): Listing<InboxItem> {
        val factory = InboxDataSourceFactory(apiService, categoryId, groupId)
        val config = PagedList.Config.Builder().setPageSize(pageSize)
        if (maxSize != null) config.setMaxSize(maxSize)
        return Listing(
            pagedList = LivePagedListBuilder(factory, config.build()).build(),
            networkState = factory.sourceLiveData.switchMap { it.networkState },
            refreshState = factory.sourceLiveData.switchMap { it.initialLoad },
            refresh = { factory.sourceLiveData.value?.invalidate() },
            retry = { factory.sourceLiveData.value?.retryFailed() }
        )
    }

    /** Runs an inbox button's action (a GET of its url), as an ApiResult. */
    suspend fun markAsRead(key: String) = CoroutineRunner.runSuspending { apiService.markAsRead(key) }
}

/** The inbox screens' name for [InboxViewModel3]. */
typealias InboxRepository = InboxViewModel3
