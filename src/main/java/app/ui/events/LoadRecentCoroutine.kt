/*
 * Calls LiveDataUtils.clear on the search results, then suspends on fetchRecent and publishes its
 * result as a Resource; setValue requires the main thread.
 */
package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun loadRecent(vm: MainViewModel) {
    LiveDataUtils.clear(null, vm._searchResults)
    vm._searchResults.setValue(
        vm.resourcesRepository.fetchRecent(
            1,
            8,
            null,
            null,
            null,
            null,
            null,
            "revivocreated_at",
            "DESC"
        ).toResource()
    )
}
