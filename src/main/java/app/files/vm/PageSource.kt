package app.files.vm

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.checkin.ui.CourseHistoryEvent
import app.coroutines.launchWithContext
import app.scopes.AppScope
import id_.norrilor.android.data.model.NextGen

/**
 * Next-gen groups paged by page number (NextGenPagingSource): a subclass fetches one page's answer
 * and picks its groups; a failed request leaves a retry and reports FAILED.
 */
abstract class PageSource<T> : PageKeyedDataSource<Long, NextGen>() {
    /** Repeats the last failed load; cleared once a load succeeds. */
    @JvmField
    var retryCallback: (() -> Unit)? = null

    /** The state of each page's load (the listing's network state). */
    @JvmField
    val primaryField = MutableLiveData<CourseHistoryEvent>()

    /** The state of the first page's load (the listing's refresh state). */
    @JvmField
    val secondaryField = MutableLiveData<CourseHistoryEvent>()

    abstract suspend fun loadPage(page: Int): T

    abstract fun extractItems(response: T?): List<NextGen>

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, NextGen>) {
        AppScope.launchWithContext {
            primaryField.value = CourseHistoryEvent.LOADING
            secondaryField.value = CourseHistoryEvent.LOADING
            try {
                val items = extractItems(loadPage(1))
                retryCallback = null
                val state = if (items.isNotEmpty()) CourseHistoryEvent.LOADED else CourseHistoryEvent.EMPTY
                primaryField.value = state
                secondaryField.value = state
                callback.onResult(items, null, 2L)
            } catch (e: Exception) {
                retryCallback = { loadInitial(params, callback) }
                val failed = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, e)
                primaryField.value = failed
                secondaryField.value = failed
            }
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, NextGen>) {
        AppScope.launchWithContext {
            primaryField.value = CourseHistoryEvent.LOADING
            try {
                val items = extractItems(loadPage(params.key.toInt()))
                retryCallback = null
                primaryField.value = CourseHistoryEvent.LOADED
                // An empty page ends the paging.
                callback.onResult(items, if (items.isEmpty()) null else params.key + 1)
            } catch (e: Exception) {
                retryCallback = { loadAfter(params, callback) }
                primaryField.value = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, e)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, NextGen>) {
    }
}
