package app.smallgroup2

import id.norrilor.android.feature.smallgroup.SmallGroupListViewModel
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val viewModel: SmallGroupListViewModel) {
    /**
     * Returns whatever fetchSmallGroupName yields, typed as Any.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any {
        return viewModel.repository.fetchSmallGroupName()
    }
}
