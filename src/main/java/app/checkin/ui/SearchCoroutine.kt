/*
 * Searches under pageIndex, or -1 if null, marking pendingResult loading before storing the
 * repository's converted result.
 */
package app.checkin.ui

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun PagedViewModel.search(query: String) {
    viewModelScope.launch {
        LiveDataUtils.markLoading(null, pendingResult)
        pendingResult.value = webViewRepo.perform(pageIndex ?: -1, query).toResource()
    }
}
