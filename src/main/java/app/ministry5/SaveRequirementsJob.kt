package app.ministry5

import app.menu.Resource2
import app.menu.toResource
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveRequirementsJob(viewModel: MinistryViewModel) {
    val saveLiveData = viewModel.saveLiveData
    saveLiveData.value = Resource2.Loading(null)

    // 1. Build the requirements list from the view model state
    val requirementsList = viewModel.selectedPositions.map {
        val positionId = it.id
        viewModel.selectedRequirements.firstOrNull {
            it.id == positionId
        }?.let {
            MinistryViewModel.PositionRequirement(
                positionId = it.id,
                requirement = it.link
            )
        } ?: MinistryViewModel.PositionRequirement(
            positionId = positionId,
            requirement = ""
        )
    }

    // 2. Prepare the JSON payload: each entry is serialized on its own, then the list is stringified
    val jsonPayload = requirementsList.map { Gson().toJson(it) }.toString()

    // 3. Call the Repository
    val liveResult = viewModel.ministryRepository.updateMinistryRequirements(jsonPayload)

    // 4. Handle the result
    saveLiveData.value = toResource(liveResult)

}

/** The save step as the launch block the confirmation's action builds (LaunchCoroutineAction). */
class SaveRequirementsJob(
    val viewModel: MinistryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRequirementsJob(viewModel)
}
