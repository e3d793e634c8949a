/*
 * Suspending step that returns the small group name from the list view model's repository, typed
 * as Any.
 */
package app.smallgroup2

import app.norrilor.android.feature.smallgroup.SmallGroupViewModel as SmallGroupListViewModel
import kotlinx.coroutines.CoroutineScope

class StateCollector(private val viewModel: SmallGroupListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        return viewModel.repository.fetchSmallGroupName()
    }
}
