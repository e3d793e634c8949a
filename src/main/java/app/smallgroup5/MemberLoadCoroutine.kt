/*
 * Runs TransferSmallGroupCoroutine on the IO dispatcher with the view model's repository, ids and
 * filter, and publishes what it returns.
 */
package app.smallgroup5

import app.smallgroup2.TransferSmallGroupCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberLoadCoroutine(
    private val viewModel: TransferViewModel,
    private val filter: String
) {

    suspend fun invokeSuspend() {
        viewModel.mutableMembers.value = withContext(
            Dispatchers.IO,
            TransferSmallGroupCoroutine(
                viewModel.repository,
                viewModel.groupId,
                viewModel.memberId,
                filter
            )
        )
        // Loading is cleared only after the result is set, so observers see the result first; if
        // the block throws, neither line runs.
        viewModel.mutableIsLoading.value = false
    }

}
