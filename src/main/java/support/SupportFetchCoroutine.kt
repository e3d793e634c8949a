package support

import app.player.LiveDataUtils
import app.remote.SyncFeatureCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.menu.ApiResult
import app.menu.toResource

suspend fun SupportViewModel.fetchSupports(query: String?, filter: String?, page: Int?) {
    val liveData = this.resultLiveData
    // Loading is set before the request starts, so observers see it until the result below
    // replaces it.
    LiveDataUtils.setLoading(null, liveData)
    // A chosen sub-category takes precedence over its category
    val str: String = (subCategory ?: category)?.id.toString()
    val sendDeviceSpec: Boolean? = (subCategory ?: category)?.isSendDeviceSpec
    val response = withContext(Dispatchers.IO, SyncFeatureCoroutine(repo, str, query, filter, page, sendDeviceSpec, null) as suspend CoroutineScope.() -> Any?)
    // The block's result must be an ApiResult, or this cast throws ClassCastException.
    liveData.setValue(toResource<Any>(response as ApiResult<Any>))
}

/**
 * The form's confirmed submit as a coroutine block: [fetchSupports] with the typed title, the
 * description and the whole-church flag (ShowMessageLambda launches it in the view model's scope).
 */
class SupportFetchCoroutine(
    private val viewModel: SupportViewModel,
    private val title: String?,
    private val message: String?,
    private val flag: Int?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.fetchSupports(title, message, flag)
}
