/*
 * Feeds numbered pages to the paging library. loadInitial always fetches page 1 and passes on key
 * 2. loadAfter fetches the page in its key and asks for the next one until a page comes back
 * empty. Subclasses make the request in loadPage and pull the list out of its result in
 * fetchItems. Both loads run in AppScope and report progress through loadState, and loadInitial
 * also reports through refreshState. A failed load sets retryCallback to reissue itself, and a
 * successful load clears it.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.checkin.ui.CourseHistoryEvent
import app.coroutines.launchWithContext
import app.menu.ApiResult
import app.menu.CoroutineRunner
import androidx.paging.PageKeyedDataSource
import app.scopes.AppScope

abstract class PageSource<T, R> : PageKeyedDataSource<Long, R>() {
    /**
     * Non-null only after a failed load; invoking it repeats that load with the same params and
     * callback.
     */
    var retryCallback: (() -> Unit)? = null
    val loadState = MutableLiveData<CourseHistoryEvent>()
    val refreshState = MutableLiveData<CourseHistoryEvent>()

    abstract suspend fun loadPage(pageNumber: Int): ApiResult<T>
    abstract fun fetchItems(item: T): List<R>

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, R>) {
        AppScope.launchWithContext {
            loadState.value = CourseHistoryEvent.LOADING
            // The Long key is narrowed to Int for loadPage, so key 2 requests page 2.
            val apiResult = loadPage(params.key.toInt())
            when (apiResult) {
                is ApiResult.Success -> {
                    // An empty page passes null as the next key, which stops further appends; key
                    // 2 with items gives next key 3.
                    val next = if (fetchItems(apiResult.data)
                            .isNullOrEmpty()
                    ) null else params.key + 1
                    val result = fetchItems(apiResult.data)
                    retryCallback = null
                    loadState.value = CourseHistoryEvent.LOADED
                    callback.onResult(result, next)
                }
                is ApiResult.Error -> {
                    retryCallback = {
                        loadAfter(params, callback)
                    }
                    // No result is passed to callback on failure, so the page waits until
                    // retryCallback reruns the load.
                    loadState.value = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, apiResult.throwable)
                }
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, R>) {

    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, R>) {
        AppScope.launchWithContext {
            loadState.value = CourseHistoryEvent.LOADING
            refreshState.value = CourseHistoryEvent.LOADING
            // Always requests page 1.
            val apiResult = loadPage(1)
            when (apiResult) {
                is ApiResult.Success -> {
                    val result = fetchItems(apiResult.data)
                    retryCallback = null

                    // An empty first page reports EMPTY on both states instead of LOADED.
                    if (result.isNotEmpty()) {
                        loadState.value = CourseHistoryEvent.LOADED
                        refreshState.value = CourseHistoryEvent.LOADED
                    } else {
                        val reason = CourseHistoryEvent.EMPTY
                        loadState.value = reason
                        refreshState.value = reason
                    }
                    // The first page has no previous key; the next key is page 2.
                    callback.onResult(result, null, 2L)
                }
                is ApiResult.Error -> {
                    // Retry reissues this load with the same params and callback.
                    retryCallback = {
                        loadInitial(params, callback)
                    }
                    val status = CourseHistoryEvent.EMPTY
                    val reason = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, apiResult.throwable)
                    loadState.value = reason
                    refreshState.value = reason
                }
            }
        }
    }
}
