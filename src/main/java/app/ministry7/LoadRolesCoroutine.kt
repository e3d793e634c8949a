/*
 * Loads the record for memberId on the IO dispatcher and publishes it, wrapped by toResource, as
 * membersResult's value.
 */
package app.ministry7

import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRoles(viewModel: MinistryViewModel, memberId: Int) {
    viewModel.membersResult.value = withContext(Dispatchers.IO) {
        viewModel.repository.loadById(memberId)
    }.toResource()
}
