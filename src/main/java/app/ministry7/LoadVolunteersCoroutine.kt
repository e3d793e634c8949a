/*
 * Marks volunteersResult as loading, then stores the repository's positions for ministryId,
 * converted to a resource.
 */
package app.ministry7

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils.setLoading
import app.menu.toResource
import kotlinx.coroutines.launch

fun InviteViewModel.loadVolunteers() {
    viewModelScope.launch {
        setLoading(null, volunteersResult)
        volunteersResult.value = repository.getMinistryPositions(ministryId.toString()).toResource()
    }
}
