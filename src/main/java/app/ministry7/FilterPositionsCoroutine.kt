package app.ministry7

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils.setLoading
import app.menu.toResource
import kotlinx.coroutines.launch

fun InviteViewModel.filterPositions() {
    viewModelScope.launch {
        // Positions with id -1 are left out; a null id is kept.
        val slot = selectedPositions
            .filter { it.id != -1 }

        // Ids 3 and 7 give "3,7". No remaining positions gives null.
        val positions = if (slot.isNullOrEmpty()) null else slot.map { it.id }.joinToString(",")

        val loadingStatus = positionsResult
        setLoading(null, loadingStatus)
        // With no candidate, a null id is passed.
        val candidateId = candidate?.id
        val ministryId = this@filterPositions.ministryId
        loadingStatus.value = repository.queryPositions(candidateId, ministryId, positions).toResource()
    }
}

/**
 * [filterPositions] as the block the invite screen's action launches (the last argument, the
 * decompiled continuation, is always null).
 */
class FilterPositionsCoroutine(
    private val viewModel: InviteViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.filterPositions()
}
