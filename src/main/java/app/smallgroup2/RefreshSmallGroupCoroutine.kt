package app.smallgroup2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshSmallGroupCoroutine(
    private val viewModel: SmallGroupViewModel
) {
    suspend operator fun invoke() {
        val liveData = viewModel.resultLiveData
        // Only the clear call runs on IO. The two assignments after it use LiveData.value, so
        // invoke must be resumed on the main thread.
        val value = withContext(Dispatchers.IO) {
            SmallGroupClearCoroutine(viewModel.smallGroupRepository)()
        }
        liveData.value = value
        // Loading is cleared only after the result is set. If the clear call throws, both
        // assignments are skipped.
        viewModel.loadingLiveData.value = false
    }
}
