/*
 * Clears datesResult, fetches the assignment dates using the view model's three filter ids, and
 * stores the result in datesResult as a resource.
 */
package app.ministry2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadDatesCoroutine(private val viewModel: MinistryViewModel) {

    suspend fun run() {
        LiveDataUtils.clear(null, viewModel.datesResult)
        val datesResult = viewModel.datesResult
        val data = viewModel.ministryRepository.getAssignmentDates(
            viewModel.filterId,
            viewModel.subFilterId,
            viewModel.extraFilterId
        )
        datesResult.setValue(data.toResource())
    }
}
