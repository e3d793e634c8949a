package app.ministry5

import kotlinx.coroutines.CoroutineScope

/** The group step's load (the ministry groups of the chosen campuses), run as a launch block. */
class CampusNamesLoadBlock(private val viewModel: MinistryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCampusNames()
}
