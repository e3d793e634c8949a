package app.nextgen.view

import app.player.LiveDataUtils
import app.menu.toResource

/**
 * Fetches one snapshot page and publishes it as a resource in mutableMembers.
 */
internal suspend fun NextGenViewModel.loadSnapshotPage(pageIndex: Int) {
    LiveDataUtils.clearValue(null, mutableMembers)
    val result = nextGenRepository.fetchPage(pageIndex)
    // Set only after the fetch returns, so this holds the finished page.
    mutableMembers.value = result.toResource()
}

/** Opens a lower-level next gen picked from the hub's snapshots (-1 when it has no id). */
internal suspend fun SnapshotLoader(viewModel: NextGenViewModel, nextGenId: Int?) =
    viewModel.loadSnapshotPage(nextGenId ?: -1)
