/*
 * Fetches one members page from the repository and publishes it on membersResult, after first
 * passing membersResult to LiveDataUtils.setLoading; the class below runs the same load as a
 * suspend function object.
 */
package app.family.ui

import app.menu.toResource
import app.player.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MembersViewModel.loadMembers(pageNumber: Int) {
    LiveDataUtils.setLoading(null, membersResult)
      
    // pageSize and nextGenId are read from the view model when this runs.
    membersResult.value = nextGenRepository.getNextGenMembers(pageNumber, pageSize, nextGenId).toResource()
}

/** The launch block of the members screen's paging: loads [pageNumber] through the view model. */
class LoadMembersCoroutine2(
    private val viewModel: MembersViewModel,
    private val pageNumber: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMembers(pageNumber)
}
