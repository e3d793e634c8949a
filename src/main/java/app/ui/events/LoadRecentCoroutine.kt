package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun loadRecent(vm: MainViewModel) {
    // Old results are cleared before the first page of eight recent items, sorted descending, is
    // posted.
    LiveDataUtils.clear(null, vm.searchResultsLive)
    vm.searchResultsLive.k(
        vm.resourcesRepo.fetchRecent(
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
