package ministry.ui

import app.ministry.loadTitleCoroutine
import com.google.gson.Gson
import common.withContext
import kotlinx.coroutines.CoroutineScope
import coroutines.IoDispatcher
import app.menu.Resource2 as Resource
import app.menu.toResource

internal class SavePositionsAction(
    private val viewModel: MinistryViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the registration's confirm action builds; the continuation slot is always null. */
    constructor(viewModel: MinistryViewModel, continuation: Any?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Emitted first so observers can show progress during the IO call.
        viewModel.submitState.value = Resource.Loading(null)
        // One entry per selected position; a matching requirement supplies its link, otherwise the
        // link is an empty string.
        val requirements = viewModel.selectedPositions.map { position ->
            val requirement = viewModel.requirementsList.firstOrNull { requirement ->
                requirement.id == position.id
            }
            if (requirement != null) {
                MinistryViewModel.SubmitMinistry(requirement.id, requirement.link)
            } else {
                // An empty string, not null, so Gson still writes the portfoliourl key.
                MinistryViewModel.SubmitMinistry(position.id, "")
            }
        }
        // Each entry is serialized on its own and the list is joined by its toString()
        val json: String = requirements.map { Gson().toJson(it) }.toString()
        val ministryRepository2 = viewModel.ministryRepository
        val result = withContext(IoDispatcher.dispatcher, {
            ministryRepository2.loadTitleCoroutine(json)
        }).toResource()
        viewModel.submitState.value = result
    }
}
