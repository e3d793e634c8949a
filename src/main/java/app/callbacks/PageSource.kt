package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.checkin.ui.CourseHistoryEvent
import app.coroutines.launchWithContext
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.paging.ActionEvents
import app.paging.ActivityComponent
import app.paging.BindData
import app.paging.UnbindData
import app.scopes.AppScope

/**
 * Pages are keyed by Long page numbers; subclasses fetch a page and extract its items.
 */
abstract class PageSource<T, R> : ActionEvents<Long, R>() {
    var retryCallback: (() -> Unit)? = null
    val loadState = MutableLiveData<CourseHistoryEvent>()
    val refreshState = MutableLiveData<CourseHistoryEvent>()

    abstract suspend fun loadPage(pageNumber: Int): ApiResult<T>
    abstract fun fetchItems(item: T): List<R>

    /**
     * Loads the page numbered by params.key and hands its items on with the following page key.
     */
    override fun loadInitial(params: ActionEventData<Long>, callback: BindData) {
        AppScope.launchWithContext {
            loadState.value = CourseHistoryEvent.LOADING
            val apiResult = CoroutineRunner.runSuspending { loadPage(params.key.toInt()) }
            when (apiResult) {
                is ApiResult.Success -> {
                    // An empty page ends paging with a null next key; key 3 with items gives next
                    // key 4.
                    val next = if (fetchItems(apiResult.data)
                            .isNullOrEmpty()
                    ) null else params.key + 1
                    val result = fetchItems(apiResult.data)
                    // Clear any pending retry once a load succeeds.
                    retryCallback = null
                    loadState.value = CourseHistoryEvent.LOADED
                    callback.onResult(result, next)
                }
                is ApiResult.Error -> {
                    // Retry repeats the same request with the original params and callback.
                    retryCallback = {
                        loadInitial(params, callback)
                    }
                    loadState.value = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, apiResult.throwable)
                }
            }
        }
    }

    override fun loadBefore(params: ActionEventData<Long>, callback: BindData) {

    }

    override fun loadAfter(cancel: ActionEventCancel<Long>, callback: UnbindData) {
        AppScope.launchWithContext {
            loadState.value = CourseHistoryEvent.LOADING
            refreshState.value = CourseHistoryEvent.LOADING
            // Always requests page 1, whatever cancel carries.
            val apiResult = CoroutineRunner.runSuspending { loadPage(1) }
            when (apiResult) {
                is ApiResult.Success -> {
                    val result = fetchItems(apiResult.data)
                    retryCallback = null

                    // Empty results set both states to EMPTY rather than LOADED.
                    if (result.isNotEmpty()) {
                        loadState.value = CourseHistoryEvent.LOADED
                        refreshState.value = CourseHistoryEvent.LOADED
                    } else {
                        val reason = CourseHistoryEvent.EMPTY
                        loadState.value = reason
                        refreshState.value = reason
                    }
                    // first page has no previous key, next key is page 2; item counts before and after are unknown
                    callback.continuation.resumeWith(
                        Result.success(
                            ActivityComponent.PageResult(result, null, 2L, Int.MIN_VALUE, Int.MIN_VALUE)
                        )
                    )
                }
                is ApiResult.Error -> {
                    // Retry reissues this load with the same cancel and callback.
                    retryCallback = {
                        loadAfter(cancel, callback)
                    }
                    val status = CourseHistoryEvent.EMPTY
                    val reason = CourseHistoryEvent(CourseHistoryEvent.Status.FAILED, apiResult.throwable)
                    // Failure is reported on both load and refresh state.
                    loadState.value = reason
                    refreshState.value = reason
                }
            }
        }
    }
}
