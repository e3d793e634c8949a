package app.smallgroup2

import app.menu.ApiResult
import app.response.SmallGroupAllResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshSmallGroupCoroutine(
    private val viewModel: SmallGroupViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form its callers give with a second (unused) argument. */
    constructor(viewModel: SmallGroupViewModel, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel)

    /** Run as a coroutine block (launch): the same refresh. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val liveData = viewModel.resultLiveData
        // Only the clear call runs on IO. The two assignments after it use LiveData.value, so
        // invoke must be resumed on the main thread.
        val value = withContext(Dispatchers.IO) {
            SmallGroupClearCoroutine(viewModel.smallGroupRepository)()
        }
        @Suppress("UNCHECKED_CAST")
        liveData.value = value as ApiResult<SmallGroupAllResponse>
        // Loading is cleared only after the result is set. If the clear call throws, both
        // assignments are skipped.
        viewModel.loadingLiveData.value = false
    }
}
