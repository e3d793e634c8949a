/*
 * Clears rolesResult, loads the assignments for the view model's filterId and the given query, and
 * stores them in rolesResult as a resource.
 */
package app.ministry2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadRolesCoroutine(private val viewModel: MinistryViewModel, private val query: String?) {

    suspend fun run() {
        val rolesResult = viewModel.rolesResult
        LiveDataUtils.clear(null, rolesResult)
        val data = viewModel.ministryRepository.getAssignments(
            viewModel.filterId,
            query
        )

        rolesResult.setValue(data.toResource())
    }
}
