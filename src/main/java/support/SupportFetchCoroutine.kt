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
