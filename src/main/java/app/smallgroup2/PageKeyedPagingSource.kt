package app.smallgroup2

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.ApiResponse
import app.checkin.ui.CourseHistoryEvent
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Page-numbered data source of the group lists: page 1 first, then the next page while the last
 * one was not empty. Paging runs the loads on its background executor, where the suspending page
 * call is awaited. initialLoad follows the first page (LOADING, LOADED, EMPTY or FAILED) and
 * networkState every page; a failed load can be retried.
 */
abstract class PageKeyedPagingSource<Key, Value : Any> : PageKeyedDataSource<Long, Value>() {

    val networkState = MutableLiveData<CourseHistoryEvent>()
    val initialLoad = MutableLiveData<CourseHistoryEvent>()

    private var retry: (() -> Unit)? = null

    /** One page of the list, page numbers from 1. */
    abstract suspend fun loadPage(page: Int): Any?

    /** The items in a page's payload. */
    abstract fun fetchItems(result: Any?): List<Value>

    fun retryFailed() {
        val last = retry
        retry = null
        last?.invoke()
    }

    /** The page's payload: the data of the server's envelope when the call answers with one. */
    private suspend fun fetch(page: Int): List<Value> {
        val result = loadPage(page)
        if (result is Response<*>) {
            if (!result.isSuccessful) throw IllegalStateException("HTTP " + result.code())
            return fetchItems((result.body() as ApiResponse<*>?)?.data)
        }
        return fetchItems(result)
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, Value>) {
        initialLoad.postValue(CourseHistoryEvent.LOADING)
        networkState.postValue(CourseHistoryEvent.LOADING)
        try {
            val items = runBlocking { fetch(1) }
            retry = null
            networkState.postValue(CourseHistoryEvent.LOADED)
            initialLoad.postValue(if (items.isEmpty()) CourseHistoryEvent.EMPTY else CourseHistoryEvent.LOADED)
            callback.onResult(items, null, if (items.isEmpty()) null else 2L)
        } catch (e: Exception) {
            retry = { invalidate() }
            val failed = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, e)
            networkState.postValue(failed)
            initialLoad.postValue(failed)
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Value>) {
        // Lists only grow forward from page 1.
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Value>) {
        networkState.postValue(CourseHistoryEvent.LOADING)
        try {
            val items = runBlocking { fetch(params.key.toInt()) }
            retry = null
            networkState.postValue(CourseHistoryEvent.LOADED)
            callback.onResult(items, if (items.isEmpty()) null else params.key + 1)
        } catch (e: Exception) {
            retry = { loadAfter(params, callback) }
            networkState.postValue(CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, e))
        }
    }
}
